// Stand-in: Brigadier CommandContext.
package com.mojang.brigadier;

public record CommandContext<S>(S getSource) {}
