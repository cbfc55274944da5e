package com.lanvaza.app.models.login

import com.google.gson.annotations.SerializedName

/**
 * The API key every later request sends in the "x_api_key" header.
 */
data class GenerateKeyResponseModel(
    @SerializedName("x_api_key")
    var xApiKey: String
)
