/*
 * Final JSONObject subclass that declares no members of its own.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonObjectExt extends JSONObject
{
}
