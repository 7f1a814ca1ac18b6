package app.ads.callbacks;

import fenratec.hindi.english.translate.montage.llc.Activity.WordGameActivity;

/**
 * Video event callback for word game native ads; events are ignored.
 */
public class WordGameAdCallback extends b.c.b.b.a.n.a_2 {
    public final WordGameActivity activity;

  public WordGameAdCallback(WordGameActivity activity) {
      this.activity = activity;
  }

    /**
     * Nothing happens at this video event.
     */
    @Override
    public void a() {

    }
}
