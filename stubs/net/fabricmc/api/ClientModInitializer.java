// Stand-in: Fabric Loader ClientModInitializer.
package net.fabricmc.api;

public interface ClientModInitializer {
  void onInitializeClient();
}
