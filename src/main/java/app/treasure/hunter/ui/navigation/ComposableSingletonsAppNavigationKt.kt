/*
 * Keeps one long-lived composable screen body per navigation destination, each created once with
 * composableLambdaInstance under a fixed integer key and returned through a getter, so callers get
 * the same lambda instance every time instead of a new allocation. Every value has the shape
 * AnimatedContentScope.(NavBackStackEntry) -> Unit, which is the content signature of a Navigation
 * Compose destination. All fields are vals set when the object is first touched and are never
 * reassigned, so the getters need no call order. Two bodies are written inline here and record the
 * current destination in AppNavigation's state flows before drawing their screen. The rest
 * delegate to the INSTANCE of a separately named class.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.coins.fragment.catalog.FragmentCoinsCatalog
import app.treasure.hunter.ui.screen.expeditionviewer.ScreenExpeditionViewer
import kotlinx.coroutines.flow.update

// Экземпляры composable-лямбд для экранов навигации, ключи совпадают с ключами групп Compose
object `ComposableSingletons$AppNavigationKt` {
  /**
   * Each of these seven fields wraps the INSTANCE of its named class, so what the destination
   * draws lives in that class. The key passed matches the number in the field name. The cast only
   * restates the receiver-plus-argument function type under which the lambda object is used.
   */
  private val lambda1066057379: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(1066057379, false,
          `ComposableSingletons$AppNavigationKt$lambda$1066057379$1`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda495785573: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(495785573, false,
          `ComposableSingletons$AppNavigationKt$lambda$495785573$1`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda1866804092: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(1866804092, false,
          `ComposableSingletons$AppNavigationKt$lambda$1866804092$1`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda1581668189: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(1581668189, false,
          `ComposableSingletons$AppNavigationKt$lambda$1581668189$1`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda1351193282: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(1351193282, false,
          `ComposableSingletons$AppNavigationKt$lambda$1351193282$1`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda210649670: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(210649670, false,
          `ComposableSingletons$AppNavigationKt$lambda$210649670$1`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda628391282: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(628391282, false,
          `ComposableSingletons$AppNavigationKt$lambda$628391282$1`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  /**
   * These seven getters return the positive-key fields unchanged. Because the fields are set once
   * at object initialization, repeated calls yield the identical instance, which keeps the content
   * argument equal between calls.
   */
  fun `getLambda$1066057379$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda1066057379

  fun `getLambda$495785573$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda495785573

  fun `getLambda$1866804092$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda1866804092

  fun `getLambda$1581668189$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda1581668189

  fun `getLambda$1351193282$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda1351193282

  fun `getLambda$210649670$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda210649670

  fun `getLambda$628391282$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda628391282

  /**
   * From here on, the key passed is negative while the field name drops the sign, so
   * lambda845406732 is registered under -845406732. Keep the sign in the call when adding or
   * editing an entry, because the key, not the field name, identifies the group. The INSTANCE
   * class suffixes are not in declaration order: this field uses $14 and the next uses $7. Match a
   * field to its body by class name, not by position.
   */
  private val lambda845406732: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-845406732, false,
          `ComposableSingletons$AppNavigationKt$14`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda1990551211: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-1990551211, false,
          `ComposableSingletons$AppNavigationKt$7`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda1857891398: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-1857891398, false,
          `ComposableSingletons$AppNavigationKt$6`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda1741272810: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-1741272810, false,
          `ComposableSingletons$AppNavigationKt$5`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda1572755495: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-1572755495, false,
          `ComposableSingletons$AppNavigationKt$4`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda1491994409: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-1491994409, false,
          `ComposableSingletons$AppNavigationKt$3`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda1287619592: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-1287619592, false,
          `ComposableSingletons$AppNavigationKt$2`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda1002483689: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-1002483689, false,
          `ComposableSingletons$AppNavigationKt$1`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda717347786: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-717347786, false,
          `ComposableSingletons$AppNavigationKt$12`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda2143027301: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-2143027301, false,
          `ComposableSingletons$AppNavigationKt$8`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda432211883: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-432211883, false,
          `ComposableSingletons$AppNavigationKt$10`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda644758039: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-644758039, false,
          `ComposableSingletons$AppNavigationKt$11`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda359622136: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-359622136, false,
          `ComposableSingletons$AppNavigationKt$9`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  private val lambda74486233: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(-74486233, false,
          `ComposableSingletons$AppNavigationKt$13`.INSTANCE) as
          @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  /**
   * Inline body for the expedition viewer destination. Both lambda parameters are ignored, so the
   * screen reads nothing from the back-stack entry or its arguments.
   */
  private val lambda780921476: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(780921476, false,
          @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
            LaunchedEffect(Unit) {
              // LaunchedEffect(Unit) starts this coroutine once when the destination enters
              // composition and not again on recomposition, so the global destination flow is set
              // to ExpeditionViewer once per visit. update applies the change atomically over the
              // flow's current value, which is ignored here.
              AppNavigation._currentGlobalDestination.update { AppRoute.Global.ExpeditionViewer }
            }
            // The screen is composed in the same pass in which the effect is registered, but the
            // effect runs only after that composition is applied. As a result, the screen is
            // composed before _currentGlobalDestination reports it, and readers of the flow may
            // briefly see the previous destination.
            ScreenExpeditionViewer()
          }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  /**
   * Same pattern for the coins section: the catalog fragment is drawn, and the coins destination
   * flow is set on entry.
   */
  private val lambda79537566: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(79537566, false,
          @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
            LaunchedEffect(Unit) {
              // Writes Catalog to _currentCoinsDestination, not to the global flow, so the two
              // sections track their current screens independently. Leaving Catalog and coming
              // back runs the effect again.
              AppNavigation._currentCoinsDestination.update { AppRoute.Coins.Catalog }
            }
            FragmentCoinsCatalog()
          }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

  /**
   * Getter names encode a negative key with an underscore in place of the minus sign, so this one
   * returns the field registered under -845406732. This getter and the next thirteen map one to
   * one onto the fourteen negative-key fields.
   */
  fun `getLambda$_845406732$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda845406732

  fun `getLambda$_1990551211$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda1990551211

  fun `getLambda$_1857891398$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda1857891398

  fun `getLambda$_1741272810$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda1741272810

  fun `getLambda$_1572755495$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda1572755495

  fun `getLambda$_1491994409$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda1491994409

  fun `getLambda$_1287619592$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda1287619592

  fun `getLambda$_1002483689$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda1002483689

  fun `getLambda$_717347786$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda717347786

  fun `getLambda$_2143027301$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda2143027301

  fun `getLambda$_432211883$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda432211883

  fun `getLambda$_644758039$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda644758039

  fun `getLambda$_359622136$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda359622136

  fun `getLambda$_74486233$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda74486233

  /**
   * The two inline-bodied fields have positive keys, so their getter names carry no underscore.
   */
  fun `getLambda$780921476$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda780921476

  fun `getLambda$79537566$composeApp_googleplayRelease`(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      lambda79537566
}
