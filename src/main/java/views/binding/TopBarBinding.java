package views.binding;

import android.view.View;

/**
 * The top bar of the products screen as the layout listener holds it (ProductsActivityV2.topBar is
 * a ControlBarBinding): the cart button the cart badge is anchored to.
 */
public abstract class TopBarBinding {
  /** The same view as ControlBarBinding.cartButton. */
  public View cartButton;
}
