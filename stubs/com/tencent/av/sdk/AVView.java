// Stand-in for the Tencent AVSDK (not served by any registry): only the type the room code names.
package com.tencent.av.sdk;

public class AVView {
}
