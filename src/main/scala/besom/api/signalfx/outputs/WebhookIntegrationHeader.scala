/*
 * Models a webhook header's key and value. It decodes the header from provider data and adds
 * extensions that read either field straight from an Output or an optional Output.
 */
package besom.api.signalfx.outputs

import besom.types.Output
import besom.types.Context
import besom.types.Decoder
import besom.internal.NameUnmangler
import scala.deriving.Mirror

final case class WebhookIntegrationHeader private (
  headerKey: String,
  headerValue: String
)

object WebhookIntegrationHeader:
  given decoder(using Context): Decoder[WebhookIntegrationHeader] =
    lazy val labels = List(
      "headerKey",
      "headerValue"
    )

    // Decoders are paired with labels by position, so this list must keep the same order and
    // length as the labels.
    lazy val instances = List(
      summon[Decoder[String]],
      summon[Decoder[String]]
    )

    // field names are unmangled before being paired with their decoders
    lazy val nameDecoderPairs = labels.map(NameUnmangler.unmanglePropertyName).zip(instances)

    besom.internal.Decoder.decoderProduct(summon[Mirror.ProductOf[WebhookIntegrationHeader]], nameDecoderPairs)

  given outputOps: {} with
    extension (output: Output[WebhookIntegrationHeader])
      def headerKey: Output[String] = output.map(_.headerKey)
      def headerValue: Output[String] = output.map(_.headerValue)

  given optionOutputOps: {} with
    extension (output: Output[Option[WebhookIntegrationHeader]])
      /**
       * An absent header stays None instead of failing.
       */
      def headerKey: Output[Option[String]] = output.map(_.map(_.headerKey))
      def headerValue: Output[Option[String]] = output.map(_.map(_.headerValue))
end WebhookIntegrationHeader
