/*
 * Holds an immutable set of image request defaults: dispatcher, transition, precision, bitmap
 * config, hardware and RGB_565 flags, three drawables and three cache policies. The flag-taking
 * constructor decides for each field whether to keep the argument or substitute a built-in
 * default. The no-argument constructor and DEFAULT both pass 4095, so every flagged field is
 * defaulted. equals, hashCode and toString cover all twelve fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DefaultRequestOptions {

    /**
     * 4095 sets every bit from 1 through 2048, so each argument here is replaced by its default
     * except the three drawables, which keep the passed nulls.
     */
    public static final DefaultRequestOptions DEFAULT = new DefaultRequestOptions((Dispatcher2) null, (q63) null, (coil.size.a) null, (Bitmap.Config) null, false, false, (Drawable) null, (Drawable) null, (Drawable) null, (CachePolicy) null, (CachePolicy) null, (CachePolicy) null, 4095);

    public final Dispatcher2 dispatcher;
    public final q63 transition;
    public final coil.size.a precision;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final Drawable placeholder;
    public final Drawable error;
    public final Drawable fallback;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    public DefaultRequestOptions() {
        this((Dispatcher2) null, (q63) null, (coil.size.a) null, (Bitmap.Config) null, false, false, (Drawable) null, (Drawable) null, (Drawable) null, (CachePolicy) null, (CachePolicy) null, (CachePolicy) null, 4095);
    }

    // Defaults selected by the flag bits replace the passed values; other passed values are kept.
    public DefaultRequestOptions(Dispatcher2 dispatcher, q63 transition, coil.size.a precision, Bitmap.Config bitmapConfig, boolean allowHardware, boolean allowRgb565, Drawable placeholder, Drawable error, Drawable fallback, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, int flags) {
        // Bit layout: 1 dispatcher, 2 transition, 4 precision, 8 bitmapConfig, 16 allowHardware,
        // 32 allowRgb565, then 512, 1024 and 2048 for the memory, disk and network cache policies.
        // Example: flags 6 defaults only transition and precision and keeps every other argument.
        CachePolicy enabled = CachePolicy.ENABLED;

        // When a bit is clear, the local takes the passed value and is handed to the Intrinsics.e
        // calls below.
        Dispatcher2 defaultDispatcher = (flags & 1) != 0 ? CoroutineDispatchers.b : dispatcher;

        q63 defaultTransition = (flags & 2) != 0 ? vv1.b : transition;

        coil.size.a defaultPrecision = (flags & 4) != 0 ? coil.size.a.AUTOMATIC : precision;

        // The bitmap default depends on the platform: HARDWARE on API 26 or later, ARGB_8888
        // below, because Bitmap.Config.HARDWARE exists only from API 26.
        Bitmap.Config defaultBitmapConfig = (flags & 8) != 0 ? (Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888) : bitmapConfig;
        // Bit 16 forces allowHardware to true and bit 32 forces allowRgb565 to false; with either
        // bit clear, the passed boolean is kept.
        if ((flags & 16) != 0) {
            allowHardware = true;
        }

        if ((flags & 32) != 0) {
            allowRgb565 = false;
        }

        // Each of the three cache policies defaults to the single ENABLED value read into enabled
        // above.
        CachePolicy defaultMemoryCachePolicy = (flags & 512) != 0 ? enabled : memoryCachePolicy;

        CachePolicy defaultDiskCachePolicy = (flags & 1024) != 0 ? enabled : diskCachePolicy;

        CachePolicy defaultNetworkCachePolicy = (flags & 2048) != 0 ? enabled : networkCachePolicy;
        Intrinsics.e(defaultDispatcher, "dispatcher");
        Intrinsics.e(defaultTransition, "transition");
        Intrinsics.e(defaultPrecision, "precision");
        Intrinsics.e(defaultBitmapConfig, "bitmapConfig");
        Intrinsics.e(defaultMemoryCachePolicy, "memoryCachePolicy");
        Intrinsics.e(defaultDiskCachePolicy, "diskCachePolicy");
        Intrinsics.e(defaultNetworkCachePolicy, "networkCachePolicy");
        this.dispatcher = defaultDispatcher;
        this.transition = defaultTransition;
        this.precision = defaultPrecision;
        this.bitmapConfig = defaultBitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        // The three drawables are taken from the arguments; their default is null.
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.memoryCachePolicy = defaultMemoryCachePolicy;
        this.diskCachePolicy = defaultDiskCachePolicy;
        this.networkCachePolicy = defaultNetworkCachePolicy;
    }

    /**
     * Dispatcher, transition and the drawables go through Intrinsics.a; precision, bitmapConfig,
     * both booleans and the three cache policies are compared with ==. Any mismatch falls through
     * to false.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else {
            if (other instanceof DefaultRequestOptions) {
                DefaultRequestOptions options = (DefaultRequestOptions) other;
                if (Intrinsics.a(this.dispatcher, options.dispatcher) && Intrinsics.a(this.transition, options.transition) && this.precision == options.precision && this.bitmapConfig == options.bitmapConfig && this.allowHardware == options.allowHardware && this.allowRgb565 == options.allowRgb565 && Intrinsics.a(this.placeholder, options.placeholder) && Intrinsics.a(this.error, options.error) && Intrinsics.a(this.fallback, options.fallback) && this.memoryCachePolicy == options.memoryCachePolicy && this.diskCachePolicy == options.diskCachePolicy && this.networkCachePolicy == options.networkCachePolicy) {
                    return result;
                }

            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Booleans add 1231 for true and
        // 1237 for false, as Boolean.hashCode does, and a null drawable adds 0, so equal options
        // hash alike. Example: two options differing only in allowHardware hash 6 times 31 to the
        // seventh apart, modulo int overflow.
        int result = this.dispatcher.hashCode();
        result = (result * 31 + this.transition.hashCode()) * 31 + this.precision.hashCode();
        result = (result * 31 + this.bitmapConfig.hashCode()) * 31 + (this.allowHardware ? 1231 : 1237);
        result = (result * 31 + (this.allowRgb565 ? 1231 : 1237)) * 31;
        Drawable drawable = this.placeholder;
        // fallbackHash starts at 0, so a null fallback drawable contributes nothing before the
        // multiply.
        int fallbackHash = 0;
        result = result + (drawable != null ? drawable.hashCode() : 0);
        result *= 31;
        drawable = this.error;
        result = result + (drawable != null ? drawable.hashCode() : 0);
        result *= 31;
        drawable = this.fallback;
        if (drawable != null) {
            fallbackHash = drawable.hashCode();
        }

        result = (result + fallbackHash) * 31;
        result = (result + this.memoryCachePolicy.hashCode()) * 31;
        result = (result + this.diskCachePolicy.hashCode()) * 31;
        return result + this.networkCachePolicy.hashCode();
    }

    /**
     * Prints every field in declaration order inside DefaultRequestOptions(...), each as
     * name=value.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DefaultRequestOptions(dispatcher=");
        builder.append(this.dispatcher);
        builder.append(", transition=");
        builder.append(this.transition);
        builder.append(", precision=");
        builder.append(this.precision);
        builder.append(", bitmapConfig=");
        builder.append(this.bitmapConfig);
        builder.append(", allowHardware=");
        builder.append(this.allowHardware);
        builder.append(", allowRgb565=");
        builder.append(this.allowRgb565);
        builder.append(", placeholder=");
        builder.append(this.placeholder);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", fallback=");
        builder.append(this.fallback);
        builder.append(", memoryCachePolicy=");
        builder.append(this.memoryCachePolicy);
        builder.append(", diskCachePolicy=");
        builder.append(this.diskCachePolicy);
        builder.append(", networkCachePolicy=");
        builder.append(this.networkCachePolicy);
        builder.append(')');
        return builder.toString();
    }
}
