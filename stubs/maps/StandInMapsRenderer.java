// Stands in for the Maps renderer that Google Play services provides on a phone (loaded by MapsInitializer): it makes
// the BitmapDescriptors that markers carry, each wrapping the bitmap, resource, asset or path it was made from.
// The test host installs it, as a phone's Play services would be there; it draws no map.
package maps;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.PinConfig;

public final class StandInMapsRenderer implements zzi {

    public static void install() {
        BitmapDescriptorFactory.zza(new StandInMapsRenderer());
    }

    @Override public IObjectWrapper zzd() { return ObjectWrapper.wrap("default"); }
    @Override public IObjectWrapper zze(float hue) { return ObjectWrapper.wrap(hue); }
    @Override public IObjectWrapper zzf(String asset) { return ObjectWrapper.wrap(asset); }
    @Override public IObjectWrapper zzg(android.graphics.Bitmap bitmap) { return ObjectWrapper.wrap(bitmap); }
    @Override public IObjectWrapper zzh(String file) { return ObjectWrapper.wrap(file); }
    @Override public IObjectWrapper zzi(String path) { return ObjectWrapper.wrap(path); }
    @Override public IObjectWrapper zzj(PinConfig pin) { return ObjectWrapper.wrap(pin); }
    @Override public IObjectWrapper zzk(int resId) { return ObjectWrapper.wrap(resId); }
    @Override public IBinder asBinder() { return null; }
}
