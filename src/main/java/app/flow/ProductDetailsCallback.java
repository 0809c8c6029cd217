package app.flow;

import java.util.List;

public interface ProductDetailsCallback {

  /**
   * Called with the product details found, or null when they could not be had.
   */
  void onProductDetails(List details);
}
