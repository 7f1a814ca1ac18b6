/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.f.a;

import android.os.RemoteException;

/** Native-ad loader builder: takes the listeners and options, E1() builds the loader. */
public class ia2 {
    public final ha2 loader = new ha2();

    public void a(r3 onLoaded) throws RemoteException {
        loader.onLoaded = onLoaded.listener;
    }

    public void a(z0 options) throws RemoteException {
    }

    public void a(b92 adListener) throws RemoteException {
        loader.adListener = adListener.listener;
    }

    public ha2 E1() throws RemoteException {
        return loader;
    }
}
