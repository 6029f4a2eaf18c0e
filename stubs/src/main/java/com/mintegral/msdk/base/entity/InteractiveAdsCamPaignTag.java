// Stand-in for the Mintegral SDK's InteractiveAdsCamPaignTag: only its name is used by the bridge.
package com.mintegral.msdk.base.entity;

public class InteractiveAdsCamPaignTag {
}
