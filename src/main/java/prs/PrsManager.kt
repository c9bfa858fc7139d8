/*
 * Turns the room's PRS products into verification steps and lists the input ids they own; nothing
 * is kept between calls.
 */
package prs

import app.prs.PrsProduct
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.OtherVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import io.ktor.client.HttpClient

/** PRS products are steps built by the server; each product's name is the input id it owns. */
class PrsManager(private val apiService: HttpClient) {

    /** One step per product that has an input in the room. */
    fun buildInputs(prsProducts: List<PrsProduct>?, inputs: List<Input>): Collection<VerificationStep> =
        prsProducts.orEmpty()
            .filter { product -> inputs.any { it.id == product.name } }
            .map { OtherVerificationStep(inputId = it.name, name = it.prsConfig.buildName) }

    /**
     * Returns every product name in list order, whether or not the room has an input for it; a
     * null list gives an empty one.
     */
    fun extractIds(prsProducts: List<PrsProduct>?): Collection<String> = prsProducts.orEmpty().map { it.name }
}
