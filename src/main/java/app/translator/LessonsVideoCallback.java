package app.translator;

import com.google.android.gms.ads.VideoController;

/**
 * Video callback for LessonsFragment's native ad. The fragment is unused and onVideoEnd() does
 * nothing.
 */
public class LessonsVideoCallback extends VideoController.VideoLifecycleCallbacks
{

	public LessonsVideoCallback(LessonsFragment fragment) {
	}

	/**
	 * Only onVideoEnd is overridden. Every other lifecycle callback keeps the base class
	 * behaviour.
	 */
	@Override
	public void onVideoEnd() {
		 
	}
}
