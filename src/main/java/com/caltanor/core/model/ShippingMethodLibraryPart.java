package com.caltanor.core.model;

/**
 * Out of the build (named in build-tools/not-built.txt). The deserializer callbacks of
 * ShippingMethod.ListDeserializer under the names the shrinker gave them (a, c, d, g, j), one of
 * them calling the library's renamed default implementation; ListDeserializer now implements
 * ResponseDeserializable's deserialize methods under their real names instead.
 */
final class ShippingMethodLibraryPart {
        @Override
        public final Object a(InputStreamReader inputStreamReader) {
            // The anonymous TypeToken subclass keeps the element type for Gson.
            Type type = new TypeToken<List<? extends ShippingMethod>>(){}.getType();
            Object result = new Gson().fromJson(inputStreamReader, type);
            return (List)result;
        }

        @Override
        public final Object c(Response response) {
            return (List<? extends ShippingMethod>)ResponseDeserializable.a_2.a(this, response);
        }

        @Override
        public final void d(InputStream inputStream) {
        }

        @Override
        public final void g(String content) {
        }

        @Override
        public final void j(byte[] bytes) {
        }
}
