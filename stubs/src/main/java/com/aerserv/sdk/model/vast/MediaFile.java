// Stand-in for the AerServ SDK's MediaFile: only its class literal is used.
package com.aerserv.sdk.model.vast;

public class MediaFile {
}
