/*
 * Reads and writes Batch_List_Response with LoganSquare on a Jackson streaming parser. _parse
 * requires the current token to be the start of an object. It walks each field name, moves to that
 * field's value and hands it to parseField, whose body is empty, so every field keeps the value
 * the Batch_List_Response constructor gave it. _serialize writes at most an empty object.
 */
package com.bravonia.bharadschools.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Batch_List_Response$$JsonObjectMapper extends JsonMapper<Batch_List_Response> {

  public Batch_List_Response parse(JsonParser jp) throws IOException {
    return _parse(jp);
  }

  
  public static Batch_List_Response _parse(JsonParser jp) throws IOException {
    Batch_List_Response instance = new Batch_List_Response();
    // A fresh parser has no current token yet, so it is advanced once. A parser already positioned
    // on a value is used as it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any other value, such as an array or a string, is skipped whole and null is returned. For
    // example, input [1,2] gives null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // skipChildren steps over a nested object or array value, so the next nextToken lands on the
      // following field name or on END_OBJECT.
      jp.skipChildren();
    }
    return instance;
  }

  public void serialize(Batch_List_Response object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    _serialize(object, jgen, writeStartAndEnd);
  }

  public static void _serialize(Batch_List_Response object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
  
  public static void parseField(Batch_List_Response instance, String fieldName, JsonParser jp) throws IOException {
    
  }
}
