package app.translator;

/**
 * Ad listener for LessonsFragment's native loader. The fragment argument and a(int) are both
 * ignored.
 */
public class TranslatorAdListener extends b.c.b.b.a.b_2
{

	public TranslatorAdListener(LessonsFragment fragment) {
	}

	@Override
	public void a(int i) {
	}
}
