/*
 * Plugs an ad setup into the agent's connector framework: initialize loads an optional JavaScript
 * ad unit, then registers one AdEventRouter listener per enabled network, each given that
 * network's chain of parents. The other overrides answer identity and version queries straight
 * from the ConnectorConfig or the AdapterBase, so their results change only when those objects do.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.DralatecConnector;

import java.util.List;

public final class AdConnector extends DralatecConnector {
   private ConnectorConfig settings;
   private AdStore adRegistry;
   private AdapterBase versions;

   public AdConnector(Context context, ConnectorConfig connectorConfig, IAgent agent,
                      AdStore adRegistry, AdapterBase versions) {
      super(context, agent);
      this.settings = connectorConfig;
      this.adRegistry = adRegistry;
      this.versions = versions;
   }

   @Override
   public final void initialize() {
      AdUnitInfo jsAdUnitInfo = settings.getAdUnitInfo();
      // Without ad unit info, both JavaScript steps are skipped, but the network loop below still
      // runs.
      if (jsAdUnitInfo != null) {
         this.loadWebViewJs(null, jsAdUnitInfo.getFirst(), jsAdUnitInfo.getSecond());
         this.getAgent().getUtilsJs(jsAdUnitInfo.getFirst(), jsAdUnitInfo.getSecond(), null);
      }

      for (String ad : settings.getNetworks().keySet()) {
         AdNetworkInfo adNetworkInfo = settings.getNetworks().get(ad);
         // Disabled networks get no router, so they receive no ad events, yet buildChain can still
         // reach a disabled network as another network's parent.
         if (!adNetworkInfo.isDisabled()) {
            ClassChain chain = this.buildChain(adNetworkInfo);
            AdEventRouter router = new AdEventRouter(this, this.adRegistry, versions, chain, settings.getUnitRequest());
            this.addAdListener(router);
         }
      }
   }

    // Links a network to the chain of its parent networks.
    private ClassChain buildChain(AdNetworkInfo network) {
        // Recursion stops only when a lookup returns null, from a missing parent name or an absent
        // key, so parent names must not form a cycle; for A with parent B, and B with no parent,
        // the result is A linked to B linked to null.
        if (network != null) {
            return new ClassChain(network, this.buildChain(settings.getNetworks().get(network.getParentName())));
        } else {
            return null;
        }
    }

    @Override
    public final String getConnectorName() {
        return settings.getKey();
    }

    @Override
    public final String getConnectorDisplayName() {
        return settings.getType();
    }

    @Override
    public final String getConnectorVersion() {
        return settings.getUrl();
    }

    @Override
    public final String getSdkVersion() {
        return versions.getSdkVersion();
    }

    @Override
    public final String getFullSdkVersion() {
        return versions.getFullSdkVersion();
    }

    @Override
    public final String getMinSdkVersion() {
        return settings.getToken();
    }

    @Override
    public final String getMaxSdkVersion() {
        return settings.getRegion();
    }

    @Override
    public final List<String> getAdFields() {
        return settings.getCategories();
    }

    @Override
    public final String getMinAgentVersion() {
        return null;
    }
}
