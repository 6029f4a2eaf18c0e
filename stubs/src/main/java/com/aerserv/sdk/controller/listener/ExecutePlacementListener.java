// Stand-in for the AerServ SDK's ExecutePlacementListener: only its class literal is used.
package com.aerserv.sdk.controller.listener;

public class ExecutePlacementListener {
}
