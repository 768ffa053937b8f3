package com.rennodor.ui;

import com.rennodor.common.Share;
import com.rennodor.resource.ResourcesManager;

import java.util.Arrays;

import org.andengine.entity.sprite.Sprite;

/**
 * One thing lying in a map. Its name picks its texture, its money value and its weight; the
 * heavier it is, the slower the hook pulls it.
 */
public class Items extends Sprite {
	// vàng nhỏ, vàng vừa, vàng to, đá, kim cương, túi may mắn, thùng thuốc nổ
	public static final String[] NAMES = { "vangnho", "vangvua", "vangto", "da", "kimcuong",
			"tui", "tnt" };
	private static final int[] VALUES = { 50, 150, 500, 20, 600, 0, 0 };
	private static final int[] WEIGHTS = { 1, 2, 5, 4, 1, 2, 1 };

	public final String name;
	public final int value;
	public final int weight;

	public Items(float pX, float pY, String pName) {
		this(pX, pY, pName, Arrays.asList(NAMES).indexOf(pName));
	}

	private Items(float pX, float pY, String pName, int pIndex) {
		super(pX, pY, ResourcesManager.item[pIndex], Share.buffer);
		name = pName;
		value = VALUES[pIndex];
		weight = WEIGHTS[pIndex];
	}
}
