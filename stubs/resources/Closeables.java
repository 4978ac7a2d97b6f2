// Stand-in for androidx.compose.ui.res.PainterResources_androidKt (painterResource) under a renamed name.
package resources;

public final class Closeables extends res.Closeables {
}
