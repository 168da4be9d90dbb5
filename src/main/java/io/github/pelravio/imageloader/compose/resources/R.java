package io.github.pelravio.imageloader.compose.resources;

public final class R {
  private R() {}
}
