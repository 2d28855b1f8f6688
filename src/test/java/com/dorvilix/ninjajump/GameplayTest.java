package com.dorvilix.ninjajump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameplayTest {
	float w, h, standY;

	@Before
	public void launch() {
		Game.launch();
		w = Define.SCREEN_WIDTH;
		h = Define.SCREEN_HEIGHT;
		standY = 90 * Define.SCALE_Y;
	}

	/** Play starts a game whose walls scroll and whose score rises and shows. */
	@Test
	public void playStartsAGame() {
		Game.tap(((MainMenu) Game.running()).play);
		Game.frames(16);
		Background game = (Background) Game.running();
		assertEquals(1, NinjaActivity.currentState);
		float wallY = game.backGrounds.get(1).getPosition().y;
		Game.frames(1000);
		assertTrue(game.backGrounds.get(1).getPosition().y != wallY);
		assertTrue(game.score > 0);
		assertEquals("" + game.score, Game.field(game.scoreLabel, "string"));
	}

	/** A touch sends the ninja across in 0.4 s, touches meanwhile do nothing, the next one brings it back. */
	@Test
	public void touchJumpsToTheOtherWall() {
		Background game = Game.calmGame();
		Game.tap(w / 2, h / 2);
		Jumping jump = game.ninjaJump;
		assertFalse(Game.visible(game.dude_animation.animSprite));
		Game.frames(200);
		Game.tap(w / 2, h / 2);
		assertSame(jump, game.ninjaJump);
		assertNull(game.move1);
		float x = jump.animSprite.getPosition().x;
		assertTrue(x > game.ninLpos && x < game.ninRpos);

		Game.frames(250);
		assertNull(game.ninjaJump);
		assertFalse(game.dude_animation.left);
		assertTrue(game.dude_animation.animSprite.flipX_);
		assertEquals(game.ninRpos, game.dude_animation.animSprite.getPosition().x, 0.01);

		Game.tap(w / 2, h / 2);
		Game.frames(450);
		assertTrue(game.dude_animation.left);
		assertEquals(game.ninLpos, game.dude_animation.animSprite.getPosition().x, 0.01);
	}

	/** Each hazard appears where its code puts it and moves as its code says. */
	@Test
	public void hazardsMove() {
		Background game = Game.calmGame();
		game.genBird();
		game.genstar();
		game.genBalc();
		game.laundry.reset();
		game.shield.reset(1);
		CGPoint bird = game.bird.animSprite.getPosition(), star = game.star.animSprite.getPosition();
		assertEquals(game.ninRpos, bird.x, 0.01);
		assertEquals(h - 10 * Define.SCALE_Y, bird.y, 0.01);
		assertEquals(h - 100 * Define.SCALE_Y, star.y, 0.01);
		assertEquals(game.bRcpos, game.balcany.sprite.getPosition().x, 0.01);
		assertEquals(25 * Define.SCALE_Y, game.laundry.squirrel.animSprite.getPosition().y - h, 0.01);
		Game.frames(160);

		// bird and star dive in a straight line to the ninja, the star at half the bird's pace
		float birdDone = (game.ninRpos - game.bird.animSprite.getPosition().x) / (game.ninRpos - game.ninLpos);
		float starDone = (game.ninRpos - game.star.animSprite.getPosition().x) / (game.ninRpos - game.ninLpos);
		assertEquals(birdDone, (h - 10 * Define.SCALE_Y - game.bird.animSprite.getPosition().y)
				/ (h - 10 * Define.SCALE_Y - standY), 0.01);
		assertTrue(birdDone > 0.1f);
		assertEquals(birdDone / 2, starDone, 0.01);
		// balcony, laundry line, squirrel and shield scroll down with the walls; the squirrel drifts right
		float drop = h - game.laundry.sprite.getPosition().y;
		assertTrue(drop > 0 && game.balcany.sprite.getPosition().y < h);
		assertEquals(drop, h + 25 * Define.SCALE_Y - game.laundry.squirrel.animSprite.getPosition().y, 0.01);
		assertEquals(drop, h - game.shield.sprite.getPosition().y, 0.01);
		assertEquals(57 * Define.SCALE_X, game.shield.sprite.getPosition().x, 0.01);
		assertTrue(game.laundry.squirrel.animSprite.getPosition().x >= 5 * 9);
	}

	/** Each recycle of wall tile 0, and only that, rolls for a hazard. */
	@Test
	public void rollOnEveryRecycleOfTileZero() {
		final Background game = new Background();
		final List<Float> tileZeroAtRoll = new ArrayList<Float>();
		game.rn = new Random() {
			@Override
			public int nextInt(int bound) {
				tileZeroAtRoll.add(game.backGrounds.get(0).getPosition().y);
				return 3;
			}
		};
		int recycles = 0;
		for (int i = 0; i < 200; i++) {
			float y = game.backGrounds.get(0).getPosition().y;
			game.tick(0.016f);
			if (game.backGrounds.get(0).getPosition().y > y)
				recycles++;
		}
		assertTrue(recycles >= 3);
		assertEquals(recycles, tileZeroAtRoll.size());
	}

	/** The roll's six outcomes, and a shield roll while a shield is held bringing a bird. */
	@Test
	public void rollOutcomes() {
		Background[] games = new Background[7];
		for (int choose = 0; choose < 7; choose++) {
			final int roll = choose == 6 ? 4 : choose;
			games[choose] = new Background();
			games[choose].rn = new Random() {
				@Override
				public int nextInt(int bound) {
					return roll % bound;
				}
			};
			if (choose == 6)
				games[6].shield.isVisible = games[6].shield.hasTaken = true;
			games[choose].tick(0.016f);
		}
		assertNotNull(games[0].bird);
		assertNotNull(games[1].star);
		assertNotNull(games[2].balcany);
		assertTrue(games[3].laundry.isVisible);
		assertTrue(games[4].shield.isVisible);
		assertEquals(57 * Define.SCALE_X, games[4].shield.posX, 0.01);
		assertEquals(263 * Define.SCALE_X, games[5].shield.posX, 0.01);
		assertNotNull(games[6].bird);
		assertTrue(games[6].shield.hasTaken);
	}

	/** A jump through a bird, a star and the squirrel kills each for 10 points with a feather burst. */
	@Test
	public void jumpKillsForBonus() {
		Background game = Game.calmGame();
		game.velocity = 0;
		game.incVelocity = 8;
		game.genBird();
		game.genstar();
		for (CCSprite s : new CCSprite[] { game.bird.animSprite, game.star.animSprite, game.laundry.squirrel.animSprite }) {
			s.cleanup();
			s.setPosition(w / 2, standY);
		}
		int score = game.score;
		Game.tap(w / 2, h / 2);
		Game.frames(450);
		assertTrue(game.bird.isDead && game.star.isDead && game.laundry.squirrel.isDead);
		assertFalse(Game.visible(game.bird.animSprite) || Game.visible(game.star.animSprite));
		assertEquals(score + 30, game.score);
		assertEquals(3, Game.children(game, CCParticleSystem.class));
		assertTrue(game.boostScore.getPosition().y > standY);
		Game.frames(1000);
		assertEquals(0, Game.children(game, CCParticleSystem.class));
	}

	/** The ninja takes an overlapping shield, which follows it and then takes one hit for it. */
	@Test
	public void shieldTakesOneHit() {
		Background game = Game.calmGame();
		game.shield.reset(1);
		Game.frames(1500);
		assertTrue(game.shield.hasTaken);
		Game.tap(w / 2, h / 2);
		Game.frames(500);
		assertEquals(game.ninRpos, game.shield.sprite.getPosition().x, 0.01);

		game.genBird();
		Game.frames(1100);
		assertNull(game.bird);
		assertFalse(game.shield.isVisible);
		assertFalse(Game.visible(game.shield.sprite));
		assertFalse(game.gameover);
		assertNull(game.dude_fall);
	}

	/** A bird that meets the standing ninja starts the fall, then the game-over screen keeps the best. */
	@Test
	public void fallEndsTheGame() {
		Background game = Game.calmGame();
		game.genBird();
		Game.frames(1100);
		assertTrue(game.gameover);
		assertNotNull(game.dude_fall);
		int score = game.score;
		Game.frames(1100);
		assertEquals(3, NinjaActivity.currentState);
		GameOver over = (GameOver) Game.running();
		assertEquals(score, NinjaActivity.sp.getInt("HIGH_SCORE", -1));
		assertEquals("" + score, Game.field(over.scoreLabel, "string"));
	}

	/** A balcony, a bird or a star meeting the standing ninja ends the game; none hurts it mid-jump. */
	@Test
	public void hazardsHitOnlyTheStandingNinja() {
		for (int hazard = 0; hazard < 6; hazard++) {
			Background game = Game.calmGame();
			if (hazard >= 3)
				Game.tap(w / 2, h / 2);
			CCSprite sprite;
			if (hazard % 3 == 0) {
				game.genBalc();
				sprite = game.balcany.sprite;
			} else if (hazard % 3 == 1) {
				game.genBird();
				sprite = game.bird.animSprite;
			} else {
				game.genstar();
				sprite = game.star.animSprite;
			}
			sprite.setPosition(game.dude_animation.animSprite.getPosition());
			game.tick(0.016f);
			assertEquals(hazard < 3, game.gameover);
		}
	}

	/** Only a higher score replaces the best. */
	@Test
	public void bestScoreOnlyRises() {
		NinjaActivity.sp.edit().putInt("HIGH_SCORE", 50).commit();
		GameOver lower = new GameOver(20, 0);
		assertEquals(50, NinjaActivity.sp.getInt("HIGH_SCORE", -1));
		assertEquals("50", Game.field(lower.scoreLabel, "string"));
		new GameOver(60, 0);
		assertEquals(60, NinjaActivity.sp.getInt("HIGH_SCORE", -1));
	}

	/** With SCALE_X 1 the wall speed goes 7, 11, 15 and then stays. */
	@Test
	public void speedRises() {
		assertEquals(1, Define.SCALE_X, 0);
		Background game = Game.calmGame();
		LinkedHashSet<Float> speeds = new LinkedHashSet<Float>();
		for (int i = 0; i < 60; i++) {
			speeds.add(game.velocity);
			Game.frames(16);
		}
		assertEquals("[7.0, 11.0, 15.0]", speeds.toString());
	}
}
