/*
 * Runs the main gameplay layer: two columns of wall tiles scroll down every frame, and a tap sends
 * the ninja across to the other wall. Each left tile that scrolls off scores a point, and a full
 * cycle of the left wall rolls for a bird, star, balcony, laundry or shield. tick shares state
 * with the touch and spawn methods: move/move1 plus dude_inv tie a tap to its landing, and bm1,
 * sm1 and fam tell tick when to remove a flight or fall. velocity drives the walls, balcony,
 * laundry and shield. A body collision calls falling, which after one second leads tick to the
 * GameOver scene.
 */
package com.dorvilix.ninjajump;

import static org.cocos2d.types.CGPoint.ccp;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.particlesystem.CCParticleExplosion;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4F;

public class Background extends CCLayer {
    /**
     * Left wall tiles. Each one is moved to the top of the column once it scrolls off, and list
     * order, not screen order, decides when spawns are rolled.
     */
    ArrayList<CCSprite> backGrounds;
    /**
     * Right wall tiles, mirrored and recycled like backGrounds but without scoring.
     */
    ArrayList<CCSprite> backGrounds1;
    ArrayList<CCSprite> backGroundRev;


    CCSprite healthobj = null;
    int noCoins = 3;
    /**
     * Unscaled size of wall.png, so every vertical step multiplies its height by SCALE_Y.
     */
    CGSize bgSize;
    /**
     * Index in backGrounds of the tile most recently moved to the top. The next recycled tile is
     * stacked on it and then takes its place. It starts at the last index.
     */
    int bgNum;
    /**
     * Same role as bgNum for backGrounds1.
     */
    int bgNum1;
    int bgNum3;
    int bgNum4;
    /**
     * Gains 1 per recycled left tile and 10 per object hit in mid-jump.
     */
    int score = 0;
    /**
     * Frame counter that tick resets every 7 frames when it raises velocity.
     */
    int incVelocity = 0;
    Jumping ninjaJump;
    GenericAnim bird_animation;
    GenericAnim dude_animation;
    GenericAnim dude_fall;
    GenericAnim blow_anim;
    Bird bird;
    Star star;
    Balcony balcany;
    Squirrel squirrel;
    /**
     * Set only by falling. It stops scoring, landings and taps, and lets the reversed walls wrap.
     */
    boolean gameover = false;
    /**
     * Registered by schedule in the constructor. tick ignores d, so all motion is measured per
     * frame rather than per second.
     */
    private UpdateCallback update = new UpdateCallback() {
        public void update(float d) {
            tick(d);
        }
    };
    int count = 0;
    /**
     * True from a tap until the jump lands. It blocks new taps and body collisions while the ninja
     * is in the air.
     */
    Boolean dude_inv = false;
    int temp_score = 0;
    Random rn = new Random();

    ArrayList<CCLabel> labelToremove;

    /**
     * Pixels per frame for the walls, balcony, laundry and shield. falling negates it so the scene
     * runs upward.
     */
    float velocity;
    CGSize screen;
    int choose;
    CCLabel boostScore;
    CCLabel scoreLabel;
    CCRepeatForever powerUp;
    Laundry laundry;
    Shield shield;
    CCSprite pauseButton;
    CCSprite scorebar;

    /**
     * x where the ninja stands on the left wall. ninRpos mirrors it, and bLcpos/bRcpos are the
     * balcony columns.
     */
    float ninLpos;
    float ninRpos;
    float bLcpos;
    float bRcpos;
    /**
     * Left-to-right jump action. It is non-null only during that jump, and tick polls isDone to
     * land the ninja on the right.
     */
    CCMoveTo move;
    CCMoveTo jump1;
    CCMoveTo jump2;
    /**
     * Right-to-left counterpart of move.
     */
    CCMoveTo move1;
    CCMoveTo moveUp;
    CCMoveTo scoreMove;
    /**
     * Bird flight. tick removes the bird once it is done, whether or not anything was hit.
     */
    CCMoveTo bm1;
    CCMoveTo bm2;
    CCMoveTo sm1;
    CCMoveTo sm2;
    CCMoveTo fm1;
    CCMoveTo fm2;
    float posX1;
    float posX2;
    /**
     * Falling action whose completion switches to the game over scene.
     */
    CCMoveTo fam;

    int tempScore;

    Background() {
        NinjaActivity.currentState = Define.GAME_PLAY;
        labelToremove = new ArrayList<>();
        // Starting speed of the walls, for example 7 px per frame at SCALE_X 1.
        velocity = 7 * Define.SCALE_X; //initial scrolling speed of the walls

        //getting the screen size
        screen = CCDirector.sharedDirector().winSize();

        //label for the popping bonus score
        boostScore = CCLabel.makeLabel("+" + 10, "verdana", 10 * Define.SCALE_Y);
        // Parked off-screen until generateEffect moves it to a hit.
        boostScore.setPosition(-50, -150);
        addChild(boostScore, 3);

        //background
        CCSprite backdrop = CCSprite.sprite("background.jpg");
        // Stretches the backdrop to the full screen width whatever the image size.
        backdrop.setScaleX(screen.getWidth() / (backdrop.getContentSize().getWidth()));
        backdrop.setScaleY(Define.SCALE_Y);
        backdrop.setAnchorPoint(0.0f, 0.0f);
        backdrop.setPosition(0, 0);
        addChild(backdrop, -1);

        //Initialisation of both wall objects
        loadWalls();

        // For example, a 60 px wall at SCALE_X 1 gives ninLpos 70 and bLcpos 85. On a 480 px
        // screen ninRpos is then 410 and bRcpos 395.
        ninLpos = backGrounds.get(0).getContentSize().width * Define.SCALE_X + Define.SCALE_X * 10;
        bLcpos = backGrounds.get(0).getContentSize().width * Define.SCALE_X + 25 * Define.SCALE_X;
        ninRpos = Define.SCREEN_WIDTH - ninLpos;
        bRcpos = Define.SCREEN_WIDTH - bLcpos;

        //animation for character moving
        dude_animation = new GenericAnim(3, 6, ccp(ninLpos, 90 * Define.SCALE_Y), "nc.png", 240, 120, true);
        dude_animation.animSprite.setVisible(true);
        dude_animation.animSprite.setScaleX(Define.SCALE_X);
        dude_animation.animSprite.setScaleY(Define.SCALE_Y);
        addChild(dude_animation.animSprite);

        scoreLabel = CCLabel.makeLabel(score + "", "Verdana", 20 * Define.SCALE_X);
        scoreLabel.setColor(ccColor3B.ccWHITE);

        scoreLabel.setPosition(30 * Define.SCALE_X, Define.SCALE_Y * 10);
        addChild(scoreLabel, 6);


        // Stays hidden until tick rolls choose 3 and calls reset.
        laundry = new Laundry(CCSprite.sprite("laundry.png"), Define.SCREEN_WIDTH / 2, Define.SCREEN_HEIGHT - 100);
        laundry.sprite.setVisible(false);
        addChild(laundry.sprite);
        addChild(laundry.squirrel.animSprite);
        shield = new Shield(CCSprite.sprite("shieldpack.png"), 263 * Define.SCALE_X, Define.SCREEN_HEIGHT - 100);
        shield.sprite.setVisible(false);
        addChild(shield.sprite);

        pauseButton = CCSprite.sprite("pause_button.png");
        pauseButton.setScaleX(Define.SCALE_X);
        pauseButton.setScaleY(Define.SCALE_Y);
        pauseButton.setPosition(CGPoint.make(Define.SCREEN_WIDTH, 0));
        // Bottom-right anchor puts the button flush in the screen's lower-right corner.
        pauseButton.setAnchorPoint(1, 0);
        addChild(pauseButton, 5);
        scorebar = CCSprite.sprite("score_bar.png");
        scorebar.setScaleX(Define.SCALE_X);
        scorebar.setScaleY(Define.SCALE_Y);
        scorebar.setPosition(CGPoint.make(0, 0));
        scorebar.setAnchorPoint(0, 0);
        addChild(scorebar, 5);
        schedule(update);
        this.setIsTouchEnabled(true);
    }

    /**
     * Runs once per frame. In order it moves the balcony, lands finished jumps, clears finished
     * flights, checks the fall, speeds up, scrolls and recycles both walls, then checks mid-jump
     * hits, body collisions, laundry and the shield.
     */
    public void tick(float d) {
        incVelocity++;
        if ((balcany != null) && !gameover) {
            float posX = balcany.sprite.getPosition().x;

            float posY = (balcany.sprite.getPosition().y - (velocity));

            // The balcony is dropped once it is 60 px below the screen, and the slot is freed for
            // genBalc.
            if (posY < -60) {
                removeChild(balcany.sprite, true);
                balcany = null;
            } else {
                balcany.sprite.setPosition(posX, posY);
                if (dude_inv) {
                }
            }
        }

        //finish a jump to the right wall
        if (!gameover && move != null && move.isDone()) {
            removeChild(ninjaJump.animSprite, true);
            ninjaJump = null;

            dude_animation.animSprite.setVisible(true);
            dude_animation.animSprite.flipX_ = true;
            dude_animation.left = false;
            dude_animation.animSprite.setPosition(ccp(ninRpos, Define.SCALE_Y * 90));
            dude_inv = false;
            move = null;

            // Brings back the shield image that showjump hid for the jump.
            if (shield.isVisible)
                shield.sprite.setVisible(true);

        }
        //finish a jump to the left wall
        if (!gameover && move1 != null && move1.isDone()) {
            removeChild(ninjaJump.animSprite, true);
            ninjaJump = null;

            dude_animation.animSprite.setVisible(true);
            dude_animation.animSprite.flipX_ = false;
            dude_animation.left = true;
            dude_animation.animSprite.setPosition(ccp(ninLpos, Define.SCALE_Y * 90));
            dude_inv = false;
            move1 = null;

            if (shield.isVisible)
                shield.sprite.setVisible(true);

        }

        if (bm1 != null && bm1.isDone()) {
            bird.animSprite.setVisible(false);
            removeChild(bird.animSprite, true);
            bird = null;
            bm1 = null;
        }

        if (sm1 != null && sm1.isDone()) {
            star.animSprite.setVisible(false);
            removeChild(star.animSprite, true);
            star = null;
            sm1 = null;

        }

        // The fall has reached the bottom, so the final score goes to GameOver. replaceScene
        // discards this layer.
        if (fam != null && fam.isDone()) {
            dude_fall.animSprite.setVisible(false);
            removeChild(dude_fall.animSprite, true);
            dude_fall = null;
            fam = null;

            CCScene pauser = CCScene.node();
            pauser.addChild(new GameOver(score, 0));
            CCDirector.sharedDirector().replaceScene(pauser);

        }

        // Ends a bird ride's invulnerability once score is 10 above temp_score. No code starts a
        // ride, so bird_animation stays null and this does not run.
        if (bird_animation != null && score - temp_score == 10) {
            dude_inv = false;
            bird_animation.animSprite.setVisible(false);
            dude_animation.animSprite.setVisible(true);
        }

        // The check runs before the add. At SCALE_X 1, velocity goes 7, then 11, then 15 after 14
        // frames and stops there. At SCALE_X 2 it goes 14 to 22 and stops.
        if (incVelocity == 7) {
            incVelocity = 0;
            if (velocity < 15) {
                velocity += 4 * Define.SCALE_X;
            }
        }

        //adjustment of backgrounds

        //Left wall scrolling
        for (CCSprite bg : backGrounds) {
            float posX = bg.getPosition().x;
            float posY = (bg.getPosition().y - (velocity));
            // With the top-left anchor, y is the tile's top edge, so y < 0 means the tile is fully
            // below the screen. Tile 0 starts at y 0, so it is recycled on the very first frame.
            if (posY < 0 && !gameover) {
                score++;
                scoreLabel.setString("" + score);
                // Stacks the tile one scaled height above the tile at bgNum, less velocity, and
                // makes it the new top.
                posY = (backGrounds.get(bgNum).getPosition().y + (bgSize.height * Define.SCALE_Y) - velocity);
                bgNum = backGrounds.indexOf(bg);
                // A roll happens only when tile 0 is recycled, that is once per full cycle of the
                // left wall. nextInt(6) gives 0 to 5.
                if (bgNum == 0) {
                    choose = rn.nextInt(6);

                    //conditions for different falling objects
                    if (choose == 0) {
                        if ((bird == null)) {
                            genBird();
                        }
                    }
                    if (choose == 1) {
                        if (star == null) {
                            genstar();
                        }
                    } else if (choose == 2) {
                        if (balcany == null) {
                            genBalc();
                        }
                    } else if (choose == 3) {
                        laundry.reset();
                    } else if (choose == 4) {
                        // If the shield is already held, a bird is sent instead of another shield.
                        if (shield.isVisible == true && shield.hasTaken == true)
                            genBird();
                        else
                            shield.reset(1);
                    } else if ((choose == 5) && (shield.isVisible == false || shield.hasTaken == false)) {
                        shield.reset(0);
                    }
                }
            }
            // After falling, velocity is negative and tiles rise. Any tile more than 100 px above
            // the screen wraps back to 0.
            if (posY > Define.SCREEN_HEIGHT + 100 && gameover == true) {
                posY = 0;
            }
            bg.setPosition(posX, posY);
        }

        //Right wall scrolling
        for (CCSprite bg : backGrounds1) {
            float posX = bg.getPosition().x;
            float posY = (bg.getPosition().y - (velocity));
            // Same recycling as the left wall but with no score or spawns.
            if (posY < 0) {
                posY = (backGrounds1.get(bgNum1).getPosition().y + (bgSize.height * Define.SCALE_Y) - (velocity));
                bgNum1 = backGrounds1.indexOf(bg);
            }
            if (posY > Define.SCREEN_HEIGHT + 100 && gameover == true) {
                posY = 0;
            }
            bg.setPosition(posX, posY);
        }

        //objects hit while jumping give bonus score
        if (ninjaJump != null) {
            if ((bird != null) && (!bird.isDead)) {
                CGRect birdRect = bird.animSprite.getBoundingBox();
                if (CGRect.intersects(birdRect, ninjaJump.getMyBoundingBox())) {
                    bird.isDead = true;
                    bird.animSprite.setVisible(false);
                    generateEffect(bird.animSprite.getPosition());
                }
            }

            if ((star != null) && (!star.isDead)) {
                CGRect starRect = star.animSprite.getBoundingBox();
                if (CGRect.intersects(starRect, ninjaJump.getMyBoundingBox())) {
                    star.isDead = true;
                    star.animSprite.setVisible(false);
                    generateEffect(star.animSprite.getPosition());
                }
            }

            if ((laundry != null) && (!laundry.squirrel.isDead)) {
                CGRect squirrelRect = laundry.squirrel.animSprite.getBoundingBox();
                if (CGRect.intersects(squirrelRect, ninjaJump.getMyBoundingBox())) {
                    laundry.squirrel.isDead = true;
                    laundry.squirrel.animSprite.setVisible(false);
                    generateEffect(laundry.squirrel.animSprite.getPosition());
                }
            }
        }

        //check intersection of body with other elements
        if (!dude_inv && dude_animation != null && dude_fall == null) {
            if (balcany != null) {
                CGRect ninjaRect = dude_animation.animSprite.getBoundingBox();
                if (CGRect.intersects(ninjaRect, balcany.sprite.getBoundingBox())) {
                    removeChild(balcany.sprite, true);
                    balcany = null;
                    falling();
                }
            }
            if (bird != null) {
                CGRect ninjaRect = dude_animation.animSprite.getBoundingBox();
                if (CGRect.intersects(ninjaRect, bird.getMyBoundingBox())) {
                    removeChild(bird.animSprite, true);
                    bird = null;
                    falling();
                }
            }
            if (star != null) {
                CGRect ninjaRect = dude_animation.animSprite.getBoundingBox();
                if (CGRect.intersects(ninjaRect, star.getMyBoundingBox())) {
                    removeChild(star.animSprite, true);
                    star = null;
                    falling();
                }

            }

        }
        if (laundry.isVisible)
            laundry.update(velocity);

        if (shield.isVisible) {
            shield.update(velocity);
            // The shield is picked up by overlapping the standing ninja.
            if (CGRect.intersects(shield.getMyBoundingBox(), dude_animation.getMyBoundingBox())) {
                shield.hasTaken = true;
            }
            if (shield.hasTaken) {
                // A held shield follows the ninja's position every frame.
                shield.enableShield(dude_animation.animSprite.getPosition());
            }
        }
    }

    @Override
    public boolean ccTouchesMoved(MotionEvent event) {
        return super.ccTouchesMoved(event);
    }

    @Override
    public boolean ccTouchesEnded(MotionEvent event) {

        //pause button, else jump to the opposite wall
        if ((((!dude_inv) && (!gameover)))) {
            // Converts the touch point to GL coordinates, where y grows upward, to match the
            // sprite boxes.
            CGPoint pt = CCDirector.sharedDirector().convertToGL(ccp(event.getX(), event.getY()));
            if (pauseButton.getBoundingBox().contains(pt.x, pt.y)) {
                CCScene pauser = CCScene.node();
                pauser.addChild(new Pause());
                // pushScene keeps this layer underneath, so the Pause scene can return to the
                // running game.
                CCDirector.sharedDirector().pushScene(pauser);
                return super.ccTouchesEnded(event);
            }

            if ((move == null) || (move1 == null)) {
                // Set before showjump so that further taps are ignored until tick lands the jump.
                dude_inv = true;
                dude_animation.animSprite.setVisible(false);
                // Unflipped means standing on the left wall, so the jump goes toward the right.
                if (dude_animation.animSprite.getFlipX() == false) {
                    showjump(true);
                } else if (dude_animation.animSprite.getFlipX() == true) {
                    showjump(false);
                }
            }
            return super.ccTouchesEnded(event);

        } else
            return super.ccTouchesEnded(event);
    }


    public void generateEffect(CGPoint pickedPosition) {
        // The +10 label floats from the hit point to 100 px above the top of the screen in 1 s.
        scoreMove = CCMoveTo.action(1.0f, ccp(pickedPosition.x - 20, Define.SCREEN_HEIGHT + 100));
        boostScore.setPosition(pickedPosition);
        boostScore.runAction(scoreMove);

        // scoreLabel is not refreshed here. The bonus appears the next time a left tile is
        // recycled.
        score +=10;

        //feather shower
        CCParticleSystem emitter = CCParticleExplosion.node();
        addChild(emitter, 2);
        emitter.setTexture(CCSprite.sprite("feather1.png").getTexture());
        emitter.setDuration(0.9f);
        emitter.setLife(0.1f);
        emitter.setSpeed(120);
        ccColor4F color = new ccColor4F(5f / 255, 5f / 255, 250f / 255, 1f);
        ccColor4F color1 = new ccColor4F(2f / 255, 255f / 255, 5f / 255, 1f);
        emitter.setStartColorVar(color1);
        emitter.setEndColorVar(color1);
        emitter.setStartSize(15.0f);
        emitter.setStartSizeVar(0.5f);
        emitter.setEndSize(-1);
        emitter.setPosition(pickedPosition);
        emitter.setBlendAdditive(true);
        // The emitter removes itself after its 0.9 s burst, so no reference is kept.
        emitter.setAutoRemoveOnFinish(true);

    }

    /**
     * left means the jump starts on the left wall. It runs move for that direction, otherwise
     * move1, and tick polls that action to land the ninja.
     */
    public void showjump(Boolean left) {
        // The held shield is hidden in the air and shown again on landing.
        if (shield.hasTaken)
            shield.sprite.setVisible(false);
        if (left) {
            // Reuses a jump sprite if one exists. Otherwise it creates one at the starting wall.
            if (ninjaJump == null) {
                ninjaJump = new Jumping(2, 5, ccp(ninLpos, (90 * Define.SCALE_Y)), "jumping.png", 500, 200, true);
                addChild(ninjaJump.animSprite);
            }

            ninjaJump.animSprite.setVisible(true);
            // The jump takes 0.4 s to reach the opposite standing spot at the same height.
            move = CCMoveTo.action(0.4f, ccp(ninRpos, (90 * Define.SCALE_Y)));
            ninjaJump.animSprite.runAction(move);
        } else {
            if (ninjaJump == null) {
                ninjaJump = new Jumping(2, 5, ccp(ninRpos, (90 * Define.SCALE_Y)), "jumping.png", 500, 200, true);
                addChild(ninjaJump.animSprite);
            }

            ninjaJump.animSprite.setVisible(true);
            move1 = CCMoveTo.action(0.4f, ccp(ninLpos, (90 * Define.SCALE_Y)));
            ninjaJump.animSprite.runAction(move1);
        }
    }

    /**
     * Sends a bird from the top of the opposite side to the ninja's current standing spot in 1 s.
     * It is flipped when it comes from the right.
     */
    public void genBird() {
        if (dude_animation.left) {
            bird = new Bird(3, 4, ccp(ninRpos, (Define.SCREEN_HEIGHT - (10 * Define.SCALE_Y))), "bird.png", 160, 120, true);
            bird.animSprite.setVisible(true);
            bird.animSprite.setScaleX(Define.SCALE_X);
            bird.animSprite.setScaleY(Define.SCALE_Y);
            bird.animSprite.flipX_ = true;
            bird.animSprite.runAction(bird.animateObj);
            addChild(bird.animSprite);
            bm1 = CCMoveTo.action(1.0f, ccp(ninLpos, (90 * Define.SCALE_Y)));
            bird.animSprite.runAction(bm1);
        } else {
            bird = new Bird(3, 4, ccp(ninLpos, (Define.SCREEN_HEIGHT - (80 * Define.SCALE_Y))), "bird.png", 160, 120, true);
            bird.animSprite.setVisible(true);
            bird.animSprite.setScaleX(Define.SCALE_X);
            bird.animSprite.setScaleY(Define.SCALE_Y);
            bird.animSprite.runAction(bird.animateObj);
            addChild(bird.animSprite);
            bm1 = CCMoveTo.action(1.0f, ccp(ninRpos, (90 * Define.SCALE_Y)));
            bird.animSprite.runAction(bm1);
        }
    }

    public void genstar() {
        if (dude_animation.left) {
            star = new Star(1, 4, ccp(ninRpos, (Define.SCREEN_HEIGHT - (100 * Define.SCALE_Y))), "star.png", 120, 30, true);
            star.animSprite.setVisible(true);
            star.animSprite.setScaleX(Define.SCALE_X);
            star.animSprite.setScaleY(Define.SCALE_Y);
            star.animSprite.flipX_ = true;
            star.animSprite.runAction(star.animateObj);
            addChild(star.animSprite);
            // The duration shrinks as SCALE_X grows: 2 s at SCALE_X 1, 1 s at SCALE_X 2.
            sm1 = CCMoveTo.action(2f / Define.SCALE_X, ccp(ninLpos, (90 * Define.SCALE_Y)));
            star.animSprite.runAction(sm1);
        } else {
            star = new Star(1, 4, ccp(ninLpos, (Define.SCREEN_HEIGHT - (100 * Define.SCALE_Y))), "star.png", 120, 30, true);
            star.animSprite.setVisible(true);
            star.animSprite.setScaleX(Define.SCALE_X);
            star.animSprite.setScaleY(Define.SCALE_Y);

            star.animSprite.runAction(star.animateObj);
            addChild(star.animSprite);
            sm1 = CCMoveTo.action(2f / Define.SCALE_X, ccp(ninRpos, (90 * Define.SCALE_Y)));
            star.animSprite.runAction(sm1);
        }
    }

    public void genBalc() {
        // Picks either side with equal odds. The right-side balcony is mirrored, and both start at
        // the top edge.
        int rand = rn.nextInt(2);
        if (rand == 0) {
            balcany = new Balcony(CCSprite.sprite("balcony.png"), bLcpos, Define.SCREEN_HEIGHT, false);
            addChild(balcany.sprite);
        } else {
            balcany = new Balcony(CCSprite.sprite("balcony.png"), bRcpos, Define.SCREEN_HEIGHT, true);
            addChild(balcany.sprite);
        }
    }

    /**
     * A taken shield absorbs one hit and the game continues. Otherwise this starts game over:
     * the fall animation drops to the bottom in 1 s and tick then switches scenes.
     */
    public void falling() {
        if (shield.isVisible && shield.hasTaken) {
            shield.isVisible = false;
            shield.sprite.setVisible(false);
        } else {
            // No shield is held, so the ninja's standing and jumping sprites give way to the fall
            // animation at the screen center.
            dude_animation.animSprite.setVisible(false);
            System.out.println("jumoing = " + ninjaJump);
            if (ninjaJump != null)
                ninjaJump.animSprite.setVisible(false);

            dude_fall = new GenericAnim(2, 9, ccp(Define.SCREEN_WIDTH / 2, (90 * Define.SCALE_Y)), "falling.png", 495, 110, true);
            dude_fall.animSprite.setVisible(true);
            dude_fall.animSprite.setScaleX(Define.SCALE_X);
            dude_fall.animSprite.setScaleY(Define.SCALE_Y);
            dude_fall.animSprite.runAction(dude_fall.animateObj);
            if (dude_animation.left == false)
                dude_fall.animSprite.setFlipX(true);
            addChild(dude_fall.animSprite);
            gameover = true;

            // Reversing the speed makes the walls scroll upward during the fall.
            velocity = -velocity;

            fam = CCMoveTo.action(1f, ccp(Define.SCREEN_WIDTH / 2, 0));
            dude_fall.animSprite.runAction(fam);
        }
    }

    /**
     * Builds both wall columns with equal tile counts, each stacked upward from y 0.
     */
    public void loadWalls() {
        backGrounds = new ArrayList<CCSprite>();
        backGrounds1 = new ArrayList<CCSprite>();
        CCSprite bgI = CCSprite.sprite("wall.png");
        bgSize = bgI.getContentSize();
        // For example, an 800 px screen with 256 px scaled tiles gives 800/256 = 3 with a
        // remainder, so 4, plus 3 makes 7 tiles per wall.
        int totalBgs = (int) (Define.SCREEN_HEIGHT / (bgSize.height * Define.SCALE_Y));
        if ((Define.SCREEN_HEIGHT % (bgSize.height * Define.SCALE_Y)) != 0) {
            totalBgs++;
        }
        totalBgs = totalBgs + 3;
        if (totalBgs < 2) {
            totalBgs = 2;
        }
        // The last tile is the highest, so the first recycled tile stacks on it.
        bgNum = totalBgs - 1;
        float posY = 0;
        for (int i = 0; i < totalBgs; i++) {
            CCSprite bg = CCSprite.sprite("wall.png");
            // Top-left anchor, so posY is each tile's top edge and tile 0 lies just below the
            // screen.
            bg.setAnchorPoint(0.0f, 1.0f);
            bg.setScaleY(Define.SCALE_Y);
            bg.setScaleX(Define.SCALE_X);
            bg.setPosition(0, posY);
            addChild(bg);
            backGrounds.add(bg);
            posY += bgSize.height * Define.SCALE_Y;
        }
        bgNum1 = totalBgs - 1;
        bgNum3 = bgNum4 = bgNum1;
        System.out.println("bgs = " + totalBgs);
        float posY1 = 0;
        for (int i = 0; i < totalBgs; i++) {
            CCSprite bg = CCSprite.sprite("wall.png");
            bg.setAnchorPoint(0.0f, 1.0f);
            bg.setScaleY(Define.SCALE_Y);
            bg.setScaleX(Define.SCALE_X);
            bg.setFlipX(true);
            // Right tiles are mirrored and placed so their right edge meets the screen edge.
            bg.setPosition(Define.SCREEN_WIDTH - (bg.getContentSize().width * Define.SCALE_X), posY1);
            addChild(bg);
            backGrounds1.add(bg);

            posY1 += bgSize.height * Define.SCALE_Y;

        }
    }

}
