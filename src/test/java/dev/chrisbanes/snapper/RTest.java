/*
 * Robolectric tests that the generated resource class resolves at runtime: each id maps back to
 * its own qualified name, strings and a format template read back, a colour has the expected
 * value, and a dialog style gives a floating window.
 */
package dev.chrisbanes.snapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsOwnResource() throws Exception {
    Resources resources = context.getResources();
    // Each nested class's simple name becomes the type segment, so close_drawer in R.string must
    // resolve to "dev.chrisbanes.snapper:string/close_drawer".
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // getInt(null) works because the fields are static.
        assertEquals("dev.chrisbanes.snapper:" + type.getSimpleName() + "/" + field.getName(),
            resources.getResourceName(field.getInt(null)));
      }
    }
    View view = new View(context);
    // A keyed tag needs a resource id, so this proves the id is usable as one.
    view.setTag(R.id.compose_view_saveable_id_tag, "saved");
    assertEquals("saved", view.getTag(R.id.compose_view_saveable_id_tag));
  }

  @Test
  public void stringsReadBack() {
    assertEquals("Close drawer", context.getString(R.string.close_drawer));
    // The 42 is formatted into the template.
    assertEquals("42 percent", context.getString(R.string.template_percent, 42));
  }

  @Test
  public void coloursReadBack() {
    assertEquals(0xFF000000, context.getColor(R.color.vector_tint_color));
  }

  @Test
  public void dialogWindowThemeFloats() {
    Dialog dialog = new Dialog(context, R.style.DialogWindowTheme);
    // The dialog must be shown before isShowing can report true.
    dialog.show();
    assertTrue(dialog.isShowing());
    assertTrue(dialog.getWindow().isFloating());
  }
}
