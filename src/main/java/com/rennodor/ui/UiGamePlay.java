package com.rennodor.ui;

import com.rennodor.common.Director;
import com.rennodor.common.Global;
import com.rennodor.common.Share;
import com.rennodor.common.Util;
import com.rennodor.resource.Config;
import com.rennodor.resource.MediaManager;
import com.rennodor.resource.ResourcesManager;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * One level: the hook swings below the miner until a tap on the field shoots it; it pulls back the
 * first item it touches, slower the heavier it is. The level ends after 60 seconds in CheckWin.
 */
public class UiGamePlay extends ExtendScene {
	// trạng thái móc: đang lắc, đang thả xuống, đang kéo lên
	private static final int LAC = 0;
	private static final int THA = 1;
	private static final int KEO = 2;
	// điểm treo dây và độ dài dây khi lắc
	private static final float GOC_X = 360f;
	private static final float GOC_Y = 80f;
	private static final float DAY_NGAN = 30f;

	public static boolean isCreateBoom = false;
	public boolean isPause = false;
	public int countTouch = 0;

	private Player player;
	private TNT tnt;
	private ArrayList<Items> items;
	private Items itemKeo;
	private Player.StatePlayer stateKeo;
	private Sprite moc;
	private Text txtMoney;
	private Text txtTime;
	private Text txtBoom;
	private Random random = new Random();
	private int trangThai = LAC;
	private float thoiGianLac = 0;
	private float goc = 0;
	private float doDai = DAY_NGAN;
	private float time = 60;

	public UiGamePlay() {
		// sức mạnh chỉ giữ đến hết màn; một vụ nổ dở dang ở màn trước không chặn boom
		Global.isSucManh = false;
		TNT.isTnt = false;
		this.attachChild(new Sprite(0f, 0f, ResourcesManager.bgGamePlay, Share.buffer));
		player = new Player(this);
		try {
			items = new UiMap(Global.LEVEL % 10).items;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		for (Items item : items) {
			this.attachChild(item);
		}
		moc = new Sprite(0f, 0f, ResourcesManager.moc, Share.buffer);
		this.attachChild(moc);
		tnt = new TNT(this);

		txtMoney = HUD(10f, 10f, "$" + Global.countMoney);
		HUD(10f, 40f, Global.NEXT_TARGET + " " + Global.MARK[Global.LEVEL]);
		txtTime = HUD(540f, 10f, "60");
		HUD(540f, 40f, "Level " + (Global.LEVEL + 1));
		Sprite iconBoom = new Sprite(450f, 65f, ResourcesManager.boom, Share.buffer) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					NemBoom();
				}
				return true;
			}
		};
		registerTouchArea(iconBoom);
		this.attachChild(iconBoom);
		txtBoom = HUD(485f, 68f, "" + Global.boom);

		ButtonSprite btnPause = new ButtonSprite(660f, 10f, ResourcesManager.btnPause,
				Share.buffer);
		btnPause.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				isPause = true;
				setChildScene(new PauseScene(UiGamePlay.this), false, true, true);
			}
		});
		registerTouchArea(btnPause);
		this.attachChild(btnPause);

		registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (!isPause) {
					Update(pSecondsElapsed);
				}
			}

			@Override
			public void reset() {
			}
		});
		MediaManager.play(MediaManager.playMusic);
	}

	private Text HUD(float pX, float pY, String pText) {
		Text text = new Text(pX, pY, ResourcesManager.font, pText, 32, Share.buffer);
		this.attachChild(text);
		return text;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (super.onSceneTouchEvent(pSceneTouchEvent)) {
			return true;
		}
		// chạm vào màn chơi (không phải nút) khi móc đang lắc thì thả móc
		if (pSceneTouchEvent.isActionDown() && !isPause && trangThai == LAC && countTouch == 0) {
			countTouch = 1;
			trangThai = THA;
		}
		return true;
	}

	private void Update(float pSecondsElapsed) {
		if (isCreateBoom) {
			isCreateBoom = false;
			txtBoom.setText("" + Global.boom);
		}
		time -= pSecondsElapsed;
		txtTime.setText("" + (int) Math.ceil(time));
		if (time <= 0) {
			CheckWin();
			return;
		}
		if (trangThai == LAC) {
			thoiGianLac += pSecondsElapsed;
			goc = 1.2f * (float) Math.sin(1.5f * thoiGianLac);
		} else if (trangThai == THA) {
			doDai += 400 * pSecondsElapsed;
		} else {
			float tocDo = itemKeo == null ? 500 : 300f / itemKeo.weight;
			doDai -= (Global.isSucManh ? 2 : 1) * tocDo * pSecondsElapsed;
		}
		// đầu móc
		float x = GOC_X + doDai * (float) Math.sin(goc);
		float y = GOC_Y + doDai * (float) Math.cos(goc);
		moc.setPosition(x - moc.getWidth() / 2, y - moc.getHeight() / 2);
		moc.setRotation((float) Math.toDegrees(-goc));

		if (trangThai == THA) {
			for (Items item : items) {
				if (item.contains(x, y)) {
					Keo(item);
					return;
				}
			}
			if (x < 0 || x > Global.CAMERA_WIDTH || y > Global.CAMERA_HEIGHT) {
				Keo(null);
			}
		} else if (trangThai == KEO) {
			if (itemKeo != null) {
				itemKeo.setPosition(x - itemKeo.getWidth() / 2, y);
			}
			if (doDai <= DAY_NGAN) {
				VeDich();
			}
		}
	}

	/** Starts pulling back pItem, or nothing when the hook missed. */
	private void Keo(Items pItem) {
		if (pItem != null && pItem.name.equals("tnt")) {
			NoTNT(pItem);
			pItem = null;
		}
		itemKeo = pItem;
		trangThai = KEO;
		stateKeo = pItem != null && pItem.weight >= 3 ? Player.StatePlayer.KEO_NANG
				: Player.StatePlayer.KEO_BINHTHUONG;
		player.ChangeState(100, stateKeo);
		MediaManager.play(MediaManager.dragMusic);
	}

	/** The hook is back at the miner: the item it brings is sold and the hook swings again. */
	private void VeDich() {
		doDai = DAY_NGAN;
		trangThai = LAC;
		countTouch = 0;
		player.StopAnimation(stateKeo);
		MediaManager.pauseDragMusic(MediaManager.dragMusic);
		if (itemKeo != null) {
			Global.countMoney += itemKeo.value;
			if (itemKeo.name.equals("tui")) {
				MoTui();
			}
			txtMoney.setText("$" + Global.countMoney);
			MediaManager.play(MediaManager.moneySound);
			XoaItem(itemKeo);
			itemKeo = null;
		}
	}

	/** A lucky bag gives money, a bomb, or a stronger pull for the rest of the level. */
	private void MoTui() {
		switch (random.nextInt(3) + 1) {
		case 1:
			Global.countMoney += 50 * (random.nextInt(10) + 1);
			break;
		case 2:
			new TuiMayMan(2, player, this);
			break;
		default:
			new TuiMayMan(3, player, this);
			Global.isSucManh = true;
			break;
		}
	}

	/** A bomb blows up the item being pulled; the hook comes back empty. */
	private void NemBoom() {
		if (itemKeo != null && Global.boom > 0 && !TNT.isTnt) {
			Global.boom--;
			txtBoom.setText("" + Global.boom);
			TNT.isTnt = true;
			tnt.TNTNo(100, itemKeo.getX(), itemKeo.getY());
			player.ChangeState(100, Player.StatePlayer.BOOM);
			XoaItem(itemKeo);
			itemKeo = null;
		}
	}

	/** The barrel and every item near it blow up. */
	private void NoTNT(Items pTnt) {
		for (int i = items.size() - 1; i >= 0; i--) {
			Items item = items.get(i);
			if (Math.abs(item.getX() - pTnt.getX()) < 100
					&& Math.abs(item.getY() - pTnt.getY()) < 100) {
				tnt.TNTNo0(100, item.getX(), item.getY(), i);
				XoaItem(item);
			}
		}
		MediaManager.play(MediaManager.boomSound);
	}

	private void XoaItem(Items pItem) {
		items.remove(pItem);
		Util.SafeDetach(pItem);
	}

	/**
	 * Ends the level: with the target reached the next level opens and starts (the menu after the
	 * last); otherwise money and bombs are lost and the menu follows.
	 */
	public void CheckWin() {
		isPause = true;
		clearTouchAreas();
		MediaManager.pauseDragMusic(MediaManager.dragMusic);
		final boolean isWin = Global.countMoney >= Global.MARK[Global.LEVEL];
		if (!isWin) {
			Global.countMoney = 0;
			Global.boom = 0;
		} else if (Global.LEVEL + 1 > Config.getLevel()) {
			Config.setLevel(Global.LEVEL + 1);
		}
		HUD(280f, 220f, isWin ? Global.WIN : Global.LOST);
		Share.engine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if (isWin && Global.LEVEL + 1 < Global.MAX_LEVELS) {
					Global.LEVEL++;
					Director.ChangeUi(new UiGamePlay(), UiMenu.BACK_TO_MENU);
				} else {
					Director.ChangeUi(new UiMenu(), null);
				}
			}
		}));
	}
}
