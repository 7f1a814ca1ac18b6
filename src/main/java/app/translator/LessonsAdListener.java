package app.translator;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for LessonsFragment's native loader. The fragment argument and onAdFailedToLoad(int)
 * are both ignored.
 */
public class LessonsAdListener extends AdListener
{

	public LessonsAdListener(LessonsFragment fragment) {
	}

	/**
	 * Empty override, so a failed native load does nothing and requests no retry.
	 */
	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
