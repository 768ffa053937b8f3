/*
 * Level-select scene with three horizontal pages of level buttons that the player swipes between.
 * The pages are chained entities, each placed one camera width right of its parent, so moving
 * mHolder[0] scrolls all of them. A drag moves the chain with the finger. On release it snaps to
 * the neighbouring page over half a second and then moves the large indicator dot. A release more
 * than 20 px from the touch-down point counts as a swipe and stops the level buttons from starting
 * a level.
 */
package com.rennodor.ui;

import com.rennodor.common.Director;
import com.rennodor.common.Global;
import com.rennodor.common.Share;
import com.rennodor.resource.Config;
import com.rennodor.resource.ResourcesManager;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class SelectLevelScene extends ExtendScene {
	private ButtonSprite[] btnStage = new ButtonSprite[Global.MAX_LEVELS];
	private Entity[] mHolder;
	private Sprite bg;
	private Sprite circleBig;
	private float w = 35;// khoảng cách ngang
	private float h = 20;// khoảng cách dọc
	private float pxDown = 0;// vị trí chạm so với entity đầu tiên
	private float pxDownCurrent = 0;
	private float pxMove = 0;
	private float pxUp = 0;
	/**
	 * Index of the page currently shown, kept in 0..2 by the release handler.
	 */
	private int mCurrentEntity = 0;
	private Sprite[] circleSmall = new Sprite[3];
	private boolean isMoveEntity = false;

	public SelectLevelScene() {
		bg = new Sprite(0f, 0f, ResourcesManager.bgLevel, Share.buffer);
		this.attachChild(bg);

		mHolder = new Entity[3];
		mHolder[0] = new Entity(0, 0);
		this.attachChild(mHolder[0]);

		// Because each holder is nested in the previous one, mHolder[2] ends up at 2 ×
		// CAMERA_WIDTH in scene space.
		mHolder[1] = new Entity(Global.CAMERA_WIDTH, 0);
		mHolder[0].attachChild(mHolder[1]);

		mHolder[2] = new Entity(Global.CAMERA_WIDTH, 0);
		mHolder[1].attachChild(mHolder[2]);

		for (int i = 0; i < Global.MAX_LEVELS; i++) {
			// Integer division pages the levels: with LEVELS_PER_PAGE = 10, index 23 lands in
			// mHolder[2]. MAX_LEVELS above 3 × LEVELS_PER_PAGE would index past mHolder.
			Entity parentEntity = mHolder[i / Global.LEVELS_PER_PAGE];
			btnStage[i] = createLevelButton(parentEntity, i);
		}

		for (int i = 0; i < 3; i++) {
			circleSmall[i] = new Sprite(0f, 0f, ResourcesManager.circleSmall,
					Share.buffer);
			// Page dots sit at x 338, 353 and 368. The big dot starts at 334, and after a swipe it
			// goes to 335 + 15 × page.
			circleSmall[i].setPosition(i * 15 + 338, 460f);
			this.attachChild(circleSmall[i]);
		}

		circleBig = new Sprite(334f, 456f, ResourcesManager.circleBig,
				Share.buffer);
		this.attachChild(circleBig);
	}

	private ButtonSprite createLevelButton(
			final Entity parentEntity, final int i) {
		final ButtonSprite button;
		// Five columns per row; the row is the index within the page divided by 5. Example: column
		// 2 with a 100-px button gives px = 70 + 200 + 35 = 305.
		int x = i % 5;
		int y = (i % Global.LEVELS_PER_PAGE) / 5;

		// tạo button với các thông số như sau:

		button = new ButtonSprite(0, 0, ResourcesManager.btnStage, Share.buffer);
		float px = x * w + x * button.getWidth() + w;
		float py = y * h + y * button.getHeight() + h;
		button.setPosition(px, py);
		button.setUserData(i);

		parentEntity.attachChild(button);

		// Levels past the unlocked one show tile 2 and are never registered, so they ignore taps.
		if (i > Config.getLevel()) {
			button.setCurrentTileIndex(2);
		} else {
			this.registerTouchArea(button);
		}

		// The label digits come from i + 1: index 11 shows 12, with left 1 and right 2. Indices 0
		// to 8 use a single digit sprite.
		int left = (i + 1) / 10;
		int right = (i + 1) % 10;
		
		if (left == 0) {
			Sprite textLevel = new Sprite(40f, 64f, ResourcesManager.number[i+1], Share.buffer);
			textLevel.setRotationCenter(10f, 15f);
			textLevel.setRotation(-27f);
			button.attachChild(textLevel);
		}else{
			Sprite textLevel = new Sprite(30f, 64f, ResourcesManager.number[left], Share.buffer);
			textLevel.setRotationCenter(10f, 15f);
			textLevel.setRotation(-25f);
			button.attachChild(textLevel);

			Sprite textLevel0 = new Sprite(15f, 0f, ResourcesManager.number[right], Share.buffer);
			// The units digit is a child of the tens sprite, 15 px to its right, so it shares that
			// sprite's rotation.
			textLevel.attachChild(textLevel0);
		}
		
		button.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite button, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (!isMoveEntity) {
					// The level number is read back from the user data set when the button was
					// created.
					Global.LEVEL = Integer.parseInt(button.getUserData().toString());

					Director.ChangeUi(new UiGamePlay(), new Runnable() {

						@Override
						public void run() {
							Director.ChangeUi(new UiMenu(), null);
						}
					});
				}
			}
		});
		return button;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			isMoveEntity = false;
			// Stores the finger's offset from the chain's current x, so dragging keeps the grabbed
			// point under the finger.
			pxDown = pSceneTouchEvent.getX() - mHolder[0].getX();
			pxDownCurrent = pSceneTouchEvent.getX();

		} else if (pSceneTouchEvent.isActionMove()) {
			pxMove = pSceneTouchEvent.getX();

			float offsetX = (pxMove - pxDown);

			mHolder[0].setX(offsetX);

		} else if (pSceneTouchEvent.isActionUp()) {
			pxUp = pSceneTouchEvent.getX();

			if (pxUp - pxDownCurrent > 20 || pxUp - pxDownCurrent < -20) {
				isMoveEntity = true;
			}

			// Any leftward release moves to the next page and any rightward one to the previous
			// page, even below the 20-px swipe threshold. The index is clamped to 0..2.
			if (pxUp < pxDownCurrent) {
				mCurrentEntity++;
				if (mCurrentEntity >= mHolder.length) {
					mCurrentEntity = (mHolder.length - 1);
				}
			} else if (pxUp > pxDownCurrent) {
				mCurrentEntity--;
				if (mCurrentEntity < 0) {
					mCurrentEntity = 0;
				}
			}
			// Animates from wherever the drag left the chain to page × −CAMERA_WIDTH; page 1 ends
			// at −CAMERA_WIDTH.
			mHolder[0]
					.registerEntityModifier(new MoveXModifier(
							0.5f,
							mHolder[0].getX(),
							mCurrentEntity * -Global.CAMERA_WIDTH,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {

									circleBig.setX(mCurrentEntity * 15 + 335);
								}

							}));
		}
		// The swipe flag is set before super dispatches this action-up to the buttons, so a
		// button's click handler sees the updated value.
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}

}
