// Stand-in for play-services-cloud-messaging's com.google.android.gms.internal.cloudmessaging.zzc, the zzb that zza starts with.
package com.google.android.gms.internal.cloudmessaging;

public class zzc implements zzb {
    public zzc(zza unused) {
    }
}
