// Stand-in for the AerServ SDK's Ad: only its class literal is used.
package com.aerserv.sdk.model.vast;

public class Ad {
}
