package com.bravonia.bharadschools.response;

/**
 * Reply type of WebApi.updateTransactionRequest. The payment screens ignore the reply body, so no
 * member is read.
 */
public class UpdateTransactionRequestResponse {
}
