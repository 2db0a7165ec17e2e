/*
 * Models a selected event overlay read back from the provider, with a required signal and optional
 * sources and type, and decodes it by pairing field labels with per-field decoders. Extension
 * methods lift each field out of an Output, or out of an Output of an optional overlay.
 */
package besom.api.signalfx.outputs

import besom.internal.{Decoder, NameUnmangler}

final case class DashboardSelectedEventOverlay private(
    signal: String,
    sources: Option[List[besom.api.signalfx.outputs.DashboardSelectedEventOverlaySource]],
    `type`: Option[String]
)

object DashboardSelectedEventOverlay:

  given decoder(using besom.types.Context): besom.types.Decoder[DashboardSelectedEventOverlay] =

    // Labels must stay in the case class's field order, because they are zipped by position with
    // the decoders below and given to decoderProduct alongside the product Mirror.
    lazy val labels = List(
      "signal",
      "sources",
      "type"
    )

    lazy val instances = List(
      Decoder.stringDecoder,
      Decoder.optDecoder(Decoder.listDecoder(besom.api.signalfx.outputs.DashboardSelectedEventOverlaySource.decoder)),
      Decoder.optDecoder(Decoder.stringDecoder)
    )

    lazy val nameDecoderPairs = labels.map(NameUnmangler.unmanglePropertyName).zip(instances)

    Decoder.decoderProduct(summon[scala.deriving.Mirror.ProductOf[DashboardSelectedEventOverlay]], nameDecoderPairs)

  given outputOps: {} with
    extension (output: besom.types.Output[DashboardSelectedEventOverlay])
      def signal: besom.types.Output[String] = output.map(_.signal)
      def sources: besom.types.Output[Option[List[besom.api.signalfx.outputs.DashboardSelectedEventOverlaySource]]] = output.map(_.sources)
      def `type`: besom.types.Output[Option[String]] = output.map(_.`type`)

  given optionOutputOps: {} with
    extension (output: besom.types.Output[Option[DashboardSelectedEventOverlay]])
      def signal: besom.types.Output[Option[String]] = output.map(_.map(_.signal))
      /**
       * flatMap merges a missing overlay and a missing sources list into one None, whereas the
       * required signal needs only map.
       */
      def sources: besom.types.Output[Option[List[besom.api.signalfx.outputs.DashboardSelectedEventOverlaySource]]] = output.map(_.flatMap(_.sources))
      def `type`: besom.types.Output[Option[String]] = output.map(_.flatMap(_.`type`))
