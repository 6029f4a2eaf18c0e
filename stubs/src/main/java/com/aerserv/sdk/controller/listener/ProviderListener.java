// Stand-in for the AerServ SDK's ProviderListener: only its class literal is used.
package com.aerserv.sdk.controller.listener;

public class ProviderListener {
}
