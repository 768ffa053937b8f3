/*
 * Holds game-wide constants and mutable static state that other classes read and write directly:
 * the fixed 720 by 480 camera size, level paging limits, result messages, the per-level score
 * table and the player's money and bomb counters.
 */
package com.rennodor.common;

public class Global 
{
	// ===========================================================
	// Const
	// ===========================================================
	
	public static final int CAMERA_WIDTH = 720;
	public static final int CAMERA_HEIGHT =480;
	public static final float alPha = 0;
	
	// ===========================================================
	// Var
	// ===========================================================
	
	public static final int[] MARK = new int[60];
	public static int LEVEL = 0; 
	
	/**
	 * With MAX_LEVELS at 60, this gives three pages of levels.
	 */
	public static final int LEVELS_PER_PAGE = 20;
	/**
	 * Equals the length of MARK, so CalculationMark's last loop, which runs up to this value,
	 * fills every slot.
	 */
	public static final int MAX_LEVELS = 60;
	public static final String WIN = "You win.";
	public static final String LOST = "You lost.";
	public static final String NEXT_TARGET = "Your first gold is:";
	
	// tiền có được khi thu thập khoáng trong pha chơi
	public static int countMoney =0;
	// số boom có được
	public static int boom = 0;
	
	public static boolean isGiaTriDa=false;
	public static boolean isMayMan=false;
	public static boolean isGiaTriKimCuong=false;
	public static boolean isSucManh=false;
	public static boolean isDongHo=false;
	
	public static final String VOTEGAME = "http://www.studio.example/daovang";
	public static final String MOREGAMES = "http://www.studio.example/";
	
	public static final String SAMSUNGAPPS_LINK_RATTING = "com.rennodor.daovang";
	public static final boolean SAMSUNGAPPS = false;
	
}
