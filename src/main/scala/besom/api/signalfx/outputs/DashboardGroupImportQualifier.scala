/*
 * Models an optional dashboard group import qualifier, made of a filter list and a metric name,
 * and lets code read its fields through Output values. The given decoder builds the class from
 * per-field decoders, and the two extension givens map an Output of the value, or of an optional
 * value, to each field.
 */
package besom.api.signalfx.outputs

import besom.types.{Output, Context}
import besom.internal.{Decoder, NameUnmangler}

final case class DashboardGroupImportQualifier private(
    filters: Option[List[besom.api.signalfx.outputs.DashboardGroupImportQualifierFilter]],
    metric: Option[String]
)

object DashboardGroupImportQualifier:
  // Decodes the fields by their unmangled property names, in declaration order
  final given decoder(using Context): besom.types.Decoder[DashboardGroupImportQualifier] =
    lazy val labels = List(
      "filters",
      "metric"
    )
    // These decoders must stay in the same order as labels, because zip pairs them by position and
    // a mismatch would give a field the wrong decoder.
    lazy val instances = List(
      summon[Decoder[Option[List[besom.api.signalfx.outputs.DashboardGroupImportQualifierFilter]]]],
      summon[Decoder[Option[String]]]
    )
    lazy val nameDecoderPairs = labels.map(name => NameUnmangler.unmanglePropertyName(name)).zip(instances)
    Decoder.decoderProduct(summon[scala.deriving.Mirror.ProductOf[DashboardGroupImportQualifier]], nameDecoderPairs)

  given outputOps: {} with
    extension (output: Output[DashboardGroupImportQualifier])
      def filters: Output[Option[List[besom.api.signalfx.outputs.DashboardGroupImportQualifierFilter]]] =
        output.map(_.filters)
      def metric: Output[Option[String]]                                                                = output.map(_.metric)

  given optionOutputOps: {} with
    extension (output: Output[Option[DashboardGroupImportQualifier]])
      def filters: Output[Option[List[besom.api.signalfx.outputs.DashboardGroupImportQualifierFilter]]] =
        // flatMap turns an absent qualifier and an absent field into the same None, so callers
        // cannot tell which of the two was missing.
        output.map(_.flatMap(_.filters))
      def metric: Output[Option[String]]                                                                = output.map(_.flatMap(_.metric))
