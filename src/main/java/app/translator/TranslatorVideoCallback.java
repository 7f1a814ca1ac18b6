package app.translator;

/**
 * Video callback for LessonsFragment's native ad. The fragment is unused and a() does nothing.
 */
public class TranslatorVideoCallback extends b.c.b.b.a.n.a_2
{

	public TranslatorVideoCallback(LessonsFragment fragment) {
	}

	@Override
	public void a() {
		 
	}
}
