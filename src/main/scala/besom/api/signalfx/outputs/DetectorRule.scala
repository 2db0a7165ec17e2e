/*
 * Holds one SignalFx detector rule as read back from the provider and shows how its fields are
 * read. The given decoder builds a rule from provider data by pairing each field name with the
 * decoder for that field's type. Two extension sets let callers read single fields from an Output
 * of a rule, or of an optional rule, without unwrapping it.
 */
package besom.api.signalfx.outputs

/**
 * The constructor is private, so the mirror-based decoder below is how rules get built. Only
 * detectLabel and severity are required; every other field may be absent.
 */
final case class DetectorRule private(
  description: scala.Option[String],
  detectLabel: String,
  disabled: scala.Option[Boolean],
  notifications: scala.Option[List[String]],
  parameterizedBody: scala.Option[String],
  parameterizedSubject: scala.Option[String],
  runbookUrl: scala.Option[String],
  severity: String,
  tip: scala.Option[String]
)

object DetectorRule:
  final given decoder(using besom.types.Context): besom.types.Decoder[DetectorRule] =
    import besom.internal.Decoder

    // Position matters: the i-th label is zipped with the i-th decoder in instances, and both
    // lists must follow the constructor's field order.
    lazy val labels = List(
      "description",
      "detectLabel",
      "disabled",
      "notifications",
      "parameterizedBody",
      "parameterizedSubject",
      "runbookUrl",
      "severity",
      "tip"
    )

    // Each entry's type must match the field at the same index in labels; a swapped pair would
    // decode a field with the wrong type.
    lazy val instances: List[Decoder[?]] = List(
      summon[Decoder[scala.Option[String]]],
      summon[Decoder[String]],
      summon[Decoder[scala.Option[Boolean]]],
      summon[Decoder[scala.Option[List[String]]]],
      summon[Decoder[scala.Option[String]]],
      summon[Decoder[scala.Option[String]]],
      summon[Decoder[scala.Option[String]]],
      summon[Decoder[String]],
      summon[Decoder[scala.Option[String]]]
    )

    // field names are unmangled before being paired with their decoders
    lazy val nameDecoderPairs = labels.map(besom.internal.NameUnmangler.unmanglePropertyName).zip(instances)

    // The product mirror builds the case class from the values decoded for each name, in the order
    // of nameDecoderPairs.
    Decoder.decoderProduct(summon[scala.deriving.Mirror.ProductOf[DetectorRule]], nameDecoderPairs)

  given outputOps: {} with
    extension (output: besom.types.Output[DetectorRule])
      def description: besom.types.Output[scala.Option[String]] = output.map(_.description)
      def detectLabel: besom.types.Output[String] = output.map(_.detectLabel)
      def disabled: besom.types.Output[scala.Option[Boolean]] = output.map(_.disabled)
      def notifications: besom.types.Output[scala.Option[List[String]]] = output.map(_.notifications)
      def parameterizedBody: besom.types.Output[scala.Option[String]] = output.map(_.parameterizedBody)
      def parameterizedSubject: besom.types.Output[scala.Option[String]] = output.map(_.parameterizedSubject)
      def runbookUrl: besom.types.Output[scala.Option[String]] = output.map(_.runbookUrl)
      def severity: besom.types.Output[String] = output.map(_.severity)
      def tip: besom.types.Output[scala.Option[String]] = output.map(_.tip)

  /**
   * Required fields use map and optional ones use flatMap, so both give one Option level: an
   * absent rule gives None, and Some(rule) with tip None also gives None for tip.
   */
  given optionOutputOps: {} with
    extension (output: besom.types.Output[scala.Option[DetectorRule]])
      def description: besom.types.Output[scala.Option[String]] = output.map(_.flatMap(_.description))
      def detectLabel: besom.types.Output[scala.Option[String]] = output.map(_.map(_.detectLabel))
      def disabled: besom.types.Output[scala.Option[Boolean]] = output.map(_.flatMap(_.disabled))
      def notifications: besom.types.Output[scala.Option[List[String]]] = output.map(_.flatMap(_.notifications))
      def parameterizedBody: besom.types.Output[scala.Option[String]] = output.map(_.flatMap(_.parameterizedBody))
      def parameterizedSubject: besom.types.Output[scala.Option[String]] = output.map(_.flatMap(_.parameterizedSubject))
      def runbookUrl: besom.types.Output[scala.Option[String]] = output.map(_.flatMap(_.runbookUrl))
      def severity: besom.types.Output[scala.Option[String]] = output.map(_.map(_.severity))
      def tip: besom.types.Output[scala.Option[String]] = output.map(_.flatMap(_.tip))
