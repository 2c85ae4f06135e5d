/*
 * Pairs a tag string with its parameter value in two public mutable fields.
 */
package com.quavera.model.remote.subscribe;

public class ServerCommunicationParameter {



    public ServerCommunicationParameter(String tag, String parameter) {
        this.tag = tag;
        this.parameter = parameter;
    }

    public String tag, parameter;
}
