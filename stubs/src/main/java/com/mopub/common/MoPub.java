// Stand-in for the MoPub SDK's MoPub class: only its class literal is used (NetworkConfig's SDK marker class).
package com.mopub.common;

public class MoPub {
}
