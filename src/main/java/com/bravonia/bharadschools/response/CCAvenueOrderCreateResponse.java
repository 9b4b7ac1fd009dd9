package com.bravonia.bharadschools.response;

/**
 * Reply of fee/createccavenueorder(v2). Only api/WebApi names it and no screen reads the reply yet,
 * so it maps no keys.
 */
public class CCAvenueOrderCreateResponse {
}
