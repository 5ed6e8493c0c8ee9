// Stand-in for the maker's protocol library (yyprotocol core): a structure nested in a packet.
package com.yy.mobile.yyprotocol.core;

public interface Marshallable {
    void marshall(Pack pack);

    void unmarshall(Unpack unpack);
}
