/* ad SDK stand-in. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdListener mAdListener;

	public AdView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setAdListener(AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	/**
	 * Always posts onAdLoaded here, while the real SDK fetches an ad and can fail.
	 */
	public void loadAd(AdRequest pAdRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mAdListener != null) {
					mAdListener.onAdLoaded();
				}
			}
		});
	}
}
