// Stand-in for play-services-cloud-messaging's com.google.android.gms.internal.cloudmessaging.zzb, the type of zza's fields.
package com.google.android.gms.internal.cloudmessaging;

public interface zzb {
}
