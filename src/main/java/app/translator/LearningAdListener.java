package app.translator;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for LearningFragment's native loader. The fragment argument and onAdFailedToLoad(int)
 * are both ignored.
 */
public class LearningAdListener extends AdListener
{

	public LearningAdListener(LearningFragment fragment) {
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
