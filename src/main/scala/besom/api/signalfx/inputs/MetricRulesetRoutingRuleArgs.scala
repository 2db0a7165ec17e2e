/*
 * Holds a routing rule's destination string and serializes it through two given encoders. The
 * field encoder unmangles field names before pairing them with encoders, while the args encoder
 * pairs the raw labels.
 */
package besom.api.signalfx.inputs

import besom.internal.{NameUnmangler, ArgsEncoder, Context, Encoder, Input, Output}

final case class MetricRulesetRoutingRuleArgs private(
  destination: Output[String]
)

object MetricRulesetRoutingRuleArgs {
  def apply(
    destination: Input[String]
  )(using Context): MetricRulesetRoutingRuleArgs =
    // The constructor is private, so apply is the only way to build one, and it turns the Input
    // into a non-secret Output.
    new MetricRulesetRoutingRuleArgs(
      destination.asOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[MetricRulesetRoutingRuleArgs] = {
    lazy val labels = List(
      "destination"
    )
    lazy val instances = List(
      summon[Encoder[Output[String]]]
    )

    // field names are unmangled to their property names before encoding
    lazy val nameEncoderPairs = labels
      .map(NameUnmangler.unmanglePropertyName)
      .zip(instances)

    Encoder.encoderProduct(nameEncoderPairs)
  }

  given argsEncoder(using Context): ArgsEncoder[MetricRulesetRoutingRuleArgs] = {
    lazy val labels = List(
      "destination"
    )
    lazy val instances = List(
      summon[Encoder[Output[String]]]
    )

    // Unlike encoder, these labels are zipped without unmangling.
    lazy val nameEncoderPairs = labels.zip(instances)

    ArgsEncoder.argsEncoderProduct(nameEncoderPairs)
  }

}
