package app.translator;

import com.google.android.gms.ads.VideoController;

/**
 * Video callback for LearningFragment's native ad. The fragment is unused and onVideoEnd() does
 * nothing.
 */
public class LearningVideoCallback extends VideoController.VideoLifecycleCallbacks
{

	public LearningVideoCallback(LearningFragment fragment)
	{
	}

	@Override
	public void onVideoEnd() {
		
	}
}
