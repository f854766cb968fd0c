/*
 * A HashSet of strings that declares nothing of its own.
 */
package login;

import java.util.HashSet;

public final class StringSet extends HashSet<String> {
}
