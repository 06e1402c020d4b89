/*
 * Keeps load-balancer providers keyed by policy name. A static initializer builds the default
 * provider class list, loading the pick-first and round-robin classes and logging a
 * ClassNotFoundException instead of failing. refresh rebuilds the name map from the providers set,
 * keeping the highest-priority provider for each policy, and getProvider reads that map. Both
 * methods lock the registry, and lookups see only what the last refresh put in the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoadBalancerRegistry {
  public static LoadBalancerRegistry instance;
  public static final Logger logger = Logger.getLogger(LoadBalancerRegistry.class.getName());

  public static final Iterable<Class<?>> defaultProviders;

  public final LinkedHashSet<LoadBalancerProvider> providers = new LinkedHashSet<>();
  public final LinkedHashMap<String, LoadBalancerProvider> providersByName
      = new LinkedHashMap<>();

  static {
    ArrayList<Class<?>> providers = new ArrayList<>();
    try {
      // The unreachable throw makes the checked catch clause legal, because the field read alone
      // cannot throw ClassNotFoundException.
      if (false) {
        throw (ClassNotFoundException) null;
      }
      // Reading the static field forces the provider class to load.
      int loaded = PickFirstProvider.LOADED;
      providers.add(PickFirstProvider.class);
    } catch (ClassNotFoundException e) {
      // A missing pick-first provider is logged at WARNING, while a missing round-robin provider
      // is logged only at FINE.
      logger.log(Level.WARNING, "Unable to find pick-first LoadBalancer", e);
    }

    try {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      int loaded = RoundRobinProvider.LOADED;
      providers.add(RoundRobinProvider.class);
    } catch (ClassNotFoundException e) {
      logger.log(
          Level.FINE, "Unable to find round-robin LoadBalancer", e);
    }

    defaultProviders = Collections.unmodifiableList(providers);
  }

  public synchronized LoadBalancerProvider getProvider(String policy) {
    Checks.checkNotNull(policy, "policy");
    // Returns null for a policy that had no provider at the last refresh.
    return providersByName.get(policy);
  }

  public final synchronized void refresh() {
    providersByName.clear();
    for (LoadBalancerProvider provider : providers) {
      String policy = provider.getPolicyName();
      LoadBalancerProvider existing = providersByName.get(policy);
      // Only a strictly higher priority replaces an entry, so on a tie the provider that comes
      // first in insertion order stays: priorities 5 then 5 keep the first, and 5 then 6 keep the
      // second.
      if (existing == null || existing.getPriority() < provider.getPriority()) {
        providersByName.put(policy, provider);
      }
    }
  }

  /**
   * Lets ProviderLookup read availability and priority; an object that is not a
   * LoadBalancerProvider throws ClassCastException.
   */
  public static final class LoadBalancerPriorityAccessor implements ProviderLookup.PriorityAccessor {
    @Override
    public boolean isAvailable(Object provider) {
      return ((LoadBalancerProvider) provider).isAvailable();
    }

    @Override
    public int getPriority(Object provider) {
      return ((LoadBalancerProvider) provider).getPriority();
    }
  }
}
