package app.translator;

/**
 * Video callback for LearningFragment's native ad. The fragment is unused and a() does nothing.
 */
public class LearningVideoCallback extends b.c.b.b.a.n.a_2
{

	public LearningVideoCallback(LearningFragment fragment)
	{
	}

	@Override
	public void a() {
		
	}
}
