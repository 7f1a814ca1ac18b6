package app.translator;

/**
 * Ad listener for LearningFragment's native loader. The fragment argument and a(int) are both
 * ignored.
 */
public class LearningAdListener extends b.c.b.b.a.b_2
{

	public LearningAdListener(LearningFragment fragment) {
	}

	@Override
	public void a(int i) {
	}
}
