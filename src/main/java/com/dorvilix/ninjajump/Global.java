/*
 * Static camera dimensions and scaled sizes, all zero until assigned elsewhere.
 */
package com.dorvilix.ninjajump;

public class Global
{
	public static int	camera_width	= 0, camera_height = 0;

	public static float	scaled_width	= 0.0f, scaled_height = 0.0f,scaled_square = 0.0f;
}
