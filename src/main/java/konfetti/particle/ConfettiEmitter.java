/*
 * Holds the starting settings for one KonfettiView: a single colour, one entry each in the emitter
 * and shape arrays, and a fixed starting acceleration of (0, 0.01). It also holds two helpers that
 * are built from one shared Random.
 */
package konfetti.particle;

import Ha.c_2;

import Ja.d_2;

import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ConfettiEmitter {
   public final Ka.a_2 sizeGenerator;
   public final Ka.b_2 rotationGenerator;
   public c_2 config;
   public int[] colors;
   public Ja.c_2[] emitters;
   public Ja.b_2[] shapes;
   public final KonfettiView konfettiView;
   public final d_2 initialAcceleration = new d_2(0.0F, 0.01F);
   public final Ja.a_2 spawnPosition = new Ja.a_2(0);

   public ConfettiEmitter(KonfettiView konfettiView) {
      super();
      this.konfettiView = konfettiView;
      Random random = new Random();
      this.sizeGenerator = new Ka.a_2(random);
      this.rotationGenerator = new Ka.b_2(random);
      // -65536 is 0xFFFF0000, opaque red as an ARGB int. The field is not final, so it can be
      // replaced after construction.
      this.colors = new int[] { -65536 };
      this.emitters = new Ja.c_2[] { new Ja.c_2(16, 5.0F) };
      this.shapes = new Ja.b_2[] { Ja.b_2.c_2.a };
   }
}
