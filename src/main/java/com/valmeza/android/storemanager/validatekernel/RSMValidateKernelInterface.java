package com.valmeza.android.storemanager.validatekernel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Validates an auth token against the kernel server.
 */
public interface RSMValidateKernelInterface {

	/**
	 * The token is sent as a path segment, and Retrofit URL-encodes it by default.
	 */
	@GET("controller/rosom/mobile/validateKernelToken/{authToken}.json")
	Call<String> validateToken(@Path("authToken") String authToken);

}
