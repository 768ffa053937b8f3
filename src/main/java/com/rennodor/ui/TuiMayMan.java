/*
 * Applies an item's effect to the player. Mark 3 puts the player into the SUCMANH pose. Any other
 * mark stops the heavy pull, resets the plain sprite to tile 0 and flies a bomb sprite across the
 * scene.
 */
package com.rennodor.ui;

import com.rennodor.common.Global;
import com.rennodor.common.Share;
import com.rennodor.common.Util;
import com.rennodor.resource.ResourcesManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class TuiMayMan {
	public static boolean isNemBoom = false;
	public Sprite boom;

	public TuiMayMan(int pMarakItem, Player pPlayer, ExtendScene pScene) {
		if (pMarakItem == 3) {
			pPlayer.ChangeState(100, Player.StatePlayer.SUCMANH);
		} else {
			pPlayer.StopAnimation(Player.StatePlayer.KEO_NANG);
			pPlayer.ChangeCurrentTileIndex(0,Player.StatePlayer.KEO_BINHTHUONG);

			boom = new Sprite(0, 0, ResourcesManager.boom, Share.buffer);
			// Moves the bomb from (350, 110) to (450, 65) over 1.5 seconds.
			boom.registerEntityModifier(new MoveModifier(1.5f, 350f, 450f, 110f,
					65f, new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							// On arrival the bomb count rises by one, the sprite is detached and
							// the gameplay flag isCreateBoom is raised.
							Global.boom += 1;
							Util.SafeDetach(boom);
							UiGamePlay.isCreateBoom = true;
						}
					}));
			pScene.attachChild(boom);
		}
	}

}
