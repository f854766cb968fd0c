/*
 * Sets up one confetti piece. It keeps the given position, velocity, colour, shape and lifetime,
 * starts acceleration at zero, turns the width into pixels using the system display density, and
 * prepares a Paint in the particle's colour. When init is true, the starting rotation is drawn at
 * random and scaled by the spin argument.
 */
package konfetti.particle;

import Ja.b_2;
import Ja.c_2;
import Ja.d_2;

import android.content.res.Resources;
import android.graphics.Paint;

import app.util.k_2;

public final class Particle {

   public final Paint paint;
   public final boolean fadeOut;
   public float rotation;
   public float currentWidth;
   public int alpha;
   public long lifetime;
   public final int color;
   public final float width;
   public final float height;
   public final float spin;
   public final boolean rotationEnabled;
   public final d_2 position;
   public final d_2 velocity;
   public final d_2 acceleration;
   public final b_2 shape;
   public float tilt;
   public final float fadeThreshold;

   public Particle(
      d_2 position,
      int color,
      c_2 size,
      b_2 shape,
      long lifetime,
      boolean fadeOut,
      d_2 velocity,
      boolean init,
      boolean rotationEnabled,
      float spin
   ) {
      super();
      d_2 acceleration = new d_2(0.0F, 0.0F);
      k_2.f(size, "size");
      k_2.f(shape, "shape");
      this.position = position;
      this.color = color;
      this.shape = shape;
      this.lifetime = lifetime;
      this.fadeOut = fadeOut;
      this.acceleration = acceleration;
      this.velocity = velocity;
      this.rotationEnabled = rotationEnabled;
      // The spin field is always -1 here. The spin argument is used only to scale the starting
      // rotation below.
      this.spin = -1.0F;
      this.height = size.b;
      float width = size.a;
      Resources resources = Resources.getSystem();
      k_2.e(resources, "Resources.getSystem()");
      // Width is scaled by display density, while height is stored as given. A width of 10 at
      // density 2.0 gives 20 pixels.
      this.width = width * resources.getDisplayMetrics().density;
      this.paint = new Paint();
      this.currentWidth = this.width;
      this.fadeThreshold = 60.0F;
      this.alpha = 255;
      Resources sysResources = Resources.getSystem();
      k_2.e(sysResources, "Resources.getSystem()");
      // The starting rotation is (min + r * max) * spin, with max = 3 * min. At density 2.0, min
      // is 0.58 and max is 1.74, so a draw r of 0.5 gives 1.45 * spin. Without init, rotation
      // stays 0.
      float min = sysResources.getDisplayMetrics().density * 0.29F;
      float max = 3 * min;
      if (init) {
         this.rotation = (min + la.c_2.b.b().nextFloat() * max) * spin;
      }
      this.paint.setColor(this.color);
   }
}
